/*
 * Builds the same ordinal-to-case table as ResultFontSizeSwitchMap, VERY_SMALL 1 through
 * VERY_LARGE 5, held in its own array.
 */
package app.ui.settings;

import com.ixbebex.model.DragTransResultFontSizeEnum;

public abstract class ResultFontSizeSwitchMapCopy {
    public static final int[] $SwitchMap$com$ixbebex$model$DragTransResultFontSizeEnum;

    static {
        // Slots of constants not listed, or whose field is missing at run time, stay 0; a switch
        // using this table must keep the same 1 to 5 case numbering.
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
