/*
 * Builds a table that maps each DragTransHoldTimeEnum ordinal to case numbers 1 to 4, for switch
 * statements over that enum. Slots for any other ordinal stay 0.
 */
package app.ui.settings;

import com.ixbebex.model.DragTransHoldTimeEnum;

public abstract class DragTransHoldTimeMap {
    // Maps DragTransHoldTimeEnum ordinals to switch case indices.
    public static final int[] $SwitchMap$com$ixbebex$model$DragTransHoldTimeEnum;

    static {
        int[] map = new int[DragTransHoldTimeEnum.values().length];
        // Each assignment catches NoSuchFieldError, so a constant that is missing at runtime
        // leaves its slot at 0 instead of stopping the table from being built.
        try {
            map[DragTransHoldTimeEnum.SHORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DragTransHoldTimeEnum.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DragTransHoldTimeEnum.LONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DragTransHoldTimeEnum.VERY_LONG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixbebex$model$DragTransHoldTimeEnum = map;
    }
}
