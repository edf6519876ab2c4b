package app.config;

import androidx.lifecycle.OooOooO_2;

/**
 * Switches of optional behaviours that the code reads at run time. Nothing in the app turns them
 * on, so each keeps its default.
 */
public final class FeatureFlags {
    // Auto-translate in accessibility mode: hand the mask translation of a round to a background
    // thread instead of running it on the capture thread.
    public static final OooOooO_2 asyncTranslate = new OooOooO_2(false);

    /**
     * Holds only static flags, so it is never instantiated.
     */
    private FeatureFlags() {
    }
}
