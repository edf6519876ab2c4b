package common;

import android.content.Context;

/**
 * The app's country code: the stored "app_country" value, or the one detected from the SIM, the
 * network or the configured locale. countryListener is told when the code changes.
 */
public final class CountryManager {
    public final int kind;
    /**
     * Empty until a code is stored or detected.
     */
    public String countryCode = "";
    public Object countryListener;
    public Context mContext;

    /**
     * kind is only stored here.
     */
    public CountryManager(int kind) {
        this.kind = kind;
    }
}
