/*
 * Builds, once when the class loads, a table from FloatingEventAction ordinals to the case numbers
 * 1 through 6, so a switch can branch on small fixed integers however the enum constants are
 * ordered.
 */
package app.overlay;

import com.ixbebex.model.FloatingEventAction;

// Ordinal lookup table used by switches over FloatingEventAction.
public abstract class FloatingEventActionMap {
    public static final int[] $SwitchMap$com$ixbebex$model$FloatingEventAction;

    static {
        // The array is sized by the live enum, so any constant that is not listed keeps the
        // default 0; each assignment is guarded, and a constant that raises NoSuchFieldError at
        // runtime stays 0 instead of aborting the static initializer.
        int[] map = new int[FloatingEventAction.values().length];
        try {
            map[FloatingEventAction.EVENT_FULL_SCREEN_TRANS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FloatingEventAction.EVENT_FIXED_AREA_SCREEN_TRANS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FloatingEventAction.EVENT_AREA_SCREEN_TRANS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[FloatingEventAction.EVENT_EXPAND_FLOATING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[FloatingEventAction.EVENT_AUTO_TRANS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[FloatingEventAction.EVENT_ENHANCE_AREA_TRANSLATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixbebex$model$FloatingEventAction = map;
    }
}
