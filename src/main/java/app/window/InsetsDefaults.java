package app.window;

import androidx.core.graphics.Insets;

/**
 * Extra padding added on top of the system insets: none by default.
 */
public final class InsetsDefaults {
    /**
     * Insets.NONE is zero on every side, so adding it leaves the system insets unchanged.
     */
    public static final Insets DEFAULT = Insets.NONE;

    private InsetsDefaults() {
    }
}
