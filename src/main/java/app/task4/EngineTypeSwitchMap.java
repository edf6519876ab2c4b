package app.task4;

import app.cyrerel.job.MaskStyle;

/**
 * Maps each mask style ordinal to the case numbers of FloatingWindowManager's switches: MASK 1,
 * SUBTITLE 2, TEXT 3; any other style keeps 0 and reaches only the default branch.
 */
public abstract class EngineTypeSwitchMap {
    public static final int[] $SwitchMap$cyrerel$MaskStyle;

    static {
        int[] iArr = new int[MaskStyle.values().length];
        // Each assignment is caught on its own, so a constant missing from MaskStyle at run time
        // leaves only its own case at 0.
        try {
            iArr[MaskStyle.MASK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MaskStyle.SUBTITLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MaskStyle.TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cyrerel$MaskStyle = iArr;
    }
}
