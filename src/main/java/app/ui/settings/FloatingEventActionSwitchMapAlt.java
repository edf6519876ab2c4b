/*
 * Same scheme as FloatingEventActionSwitchMap, but area translation is case 2 and fixed-area
 * translation case 3, the reverse of that table.
 */
package app.ui.settings;

import com.ixbebex.model.FloatingEventAction;

public abstract class FloatingEventActionSwitchMapAlt {
    public static final int[] $SwitchMap$com$ixbebex$model$FloatingEventAction;

    static {
        // Slots stay 0 for unlisted constants, or for ones missing at run time through the
        // NoSuchFieldError catches.
        int[] iArr = new int[FloatingEventAction.values().length];
        try {
            iArr[FloatingEventAction.EVENT_FULL_SCREEN_TRANS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // A switch reading this table must number its cases in this order; using the other table's
        // numbers would swap the two area actions.
        try {
            iArr[FloatingEventAction.EVENT_AREA_SCREEN_TRANS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FloatingEventAction.EVENT_FIXED_AREA_SCREEN_TRANS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FloatingEventAction.EVENT_EXPAND_FLOATING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FloatingEventAction.EVENT_AUTO_TRANS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FloatingEventAction.EVENT_ENHANCE_AREA_TRANSLATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixbebex$model$FloatingEventAction = iArr;
    }
}
