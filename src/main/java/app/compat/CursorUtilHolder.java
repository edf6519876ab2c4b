package app.compat;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Reads and applies a context's font configuration (the font weight adjustment).
 */
public final class CursorUtilHolder {
    private CursorUtilHolder() {
    }

    /**
     * fontWeightAdjustment exists only from API 31, so callers need that level before calling.
     */
    public static int getFontConfig(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }

    /** A context like context whose configuration has the given font weight adjustment. */
    public static Context wrapContext(Context context, int fontConfig) {
        // The configuration is copied, so the given context's own configuration is not changed.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontWeightAdjustment = fontConfig;
        return context.createConfigurationContext(configuration);
    }
}
