/*
 * Builds a table from each FloatingEventAction ordinal to a fixed case number. The six listed
 * constants get 1 to 6 in the order below.
 */
package app.ui.settings2;

import com.ixbebex.model.FloatingEventAction;

public abstract class EventActionSwitchMap {
    public static final int[] $SwitchMap$com$ixbebex$model$FloatingEventAction;

    static {
        // The array is sized to all constants, so unlisted ones stay at 0. Each assignment is
        // guarded on its own, so a constant missing at run time leaves only its own slot at 0.
        int[] is = new int[FloatingEventAction.values().length];
        try {
            is[FloatingEventAction.EVENT_FULL_SCREEN_TRANS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FloatingEventAction.EVENT_AREA_SCREEN_TRANS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FloatingEventAction.EVENT_EXPAND_FLOATING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FloatingEventAction.EVENT_AUTO_TRANS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[FloatingEventAction.EVENT_ENHANCE_AREA_TRANSLATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[FloatingEventAction.EVENT_FIXED_AREA_SCREEN_TRANS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixbebex$model$FloatingEventAction = is;
    }
}
