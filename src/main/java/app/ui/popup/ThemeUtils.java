package app.ui.popup;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Colours of the current theme's attributes and the view state sets the tint lists are built
 * from; the colours come from AppCompat's theme lookup.
 */
public final class ThemeUtils {
    /**
     * A negated attribute requires the state to be absent, so this set matches views that are not
     * enabled.
     */
    public static final int[] STATE_DISABLED = {-android.R.attr.state_enabled};
    public static final int[] STATE_FOCUSED = {android.R.attr.state_focused};
    public static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    /**
     * State lists take the first matching set, so these specific sets must come before
     * STATE_ENABLED.
     */
    public static final int[] STATE_CHECKED = {android.R.attr.state_checked};
    /** The empty set: matches any state, so it closes a list as the enabled/default entry. */
    public static final int[] STATE_ENABLED = new int[0];

    private ThemeUtils() {
    }

    /** The colour the theme gives attr. */
    public static int resolveColor(Context context, int attr) {
        // Delegates to AppCompat's class of the same simple name, so that class is written out in
        // full.
        return androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, attr);
    }

    /** The colour of attr as shown in the disabled state. */
    public static int resolveNormalColor(Context context, int attr) {
        return androidx.appcompat.widget.ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    /** The colour state list the theme gives attr, or null. */
    public static ColorStateList resolveColorStateList(Context context, int attr) {
        return androidx.appcompat.widget.ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
