package listener;

import com.ixbebex.proto.UserContext;

import user.UserManager;

/**
 * Hands a new country code on to the user context that every request carries.
 */
public final class CountryListener {
    private CountryListener() {
    }

    public static void onCountryChanged(String countryCode) {
        // The builder's message must be made mutable before its country code is assigned directly.
        UserManager.userContextBuilder.ensureMutable();
        UserContext.assignCountryCode((UserContext) UserManager.userContextBuilder.instance, countryCode);
    }
}
