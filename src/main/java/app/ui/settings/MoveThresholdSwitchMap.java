/*
 * Maps DragTransMoveThresholdEnum ordinals to case numbers 1 to 4 for TINY, SMALL, LARGE and
 * VERY_LARGE, so a switch on the threshold can index this table by ordinal.
 */
package app.ui.settings;

import com.ixbebex.model.DragTransMoveThresholdEnum;

public abstract class MoveThresholdSwitchMap {
    public static final int[] $SwitchMap$com$ixbebex$model$DragTransMoveThresholdEnum;

    static {
        // Constants not listed here, if any, keep 0, as does one whose field is missing at run
        // time.
        int[] iArr = new int[DragTransMoveThresholdEnum.values().length];
        try {
            iArr[DragTransMoveThresholdEnum.TINY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DragTransMoveThresholdEnum.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DragTransMoveThresholdEnum.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DragTransMoveThresholdEnum.VERY_LARGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixbebex$model$DragTransMoveThresholdEnum = iArr;
    }
}
