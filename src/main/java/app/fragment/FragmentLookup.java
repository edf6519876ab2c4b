package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Finds an activity's fragments.
 */
public final class FragmentLookup {
    private FragmentLookup() {
    }

    /**
     * The fragment added under tag to the activity's support fragment manager, or null. what names
     * the manager for error messages.
     */
    public static Fragment findFragmentByTag(FragmentActivity activity, String what, String tag) {
        // what serves only as this exception's message.
        if (activity.getSupportFragmentManager() == null) {
            throw new NullPointerException(what);
        }
        // An unknown tag gives null, not an exception.
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
