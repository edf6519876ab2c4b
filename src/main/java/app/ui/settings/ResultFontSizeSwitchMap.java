/*
 * Maps each DragTransResultFontSizeEnum ordinal to a case number, 1 for VERY_SMALL through 5 for
 * VERY_LARGE, so a switch on the font size can index this table by ordinal.
 */
package app.ui.settings;

import com.ixbebex.model.DragTransResultFontSizeEnum;

public abstract class ResultFontSizeSwitchMap {
    public static final int[] $SwitchMap$com$ixbebex$model$DragTransResultFontSizeEnum;

    static {
        // Unlisted constants, or ones absent at run time where NoSuchFieldError is caught, keep
        // slot 0 and fall to a switch's default branch.
        int[] iArr = new int[DragTransResultFontSizeEnum.values().length];
        try {
            iArr[DragTransResultFontSizeEnum.VERY_SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DragTransResultFontSizeEnum.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DragTransResultFontSizeEnum.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DragTransResultFontSizeEnum.LARGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DragTransResultFontSizeEnum.VERY_LARGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixbebex$model$DragTransResultFontSizeEnum = iArr;
    }
}
