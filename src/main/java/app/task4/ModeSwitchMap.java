/*
 * Lookup table for switches over MaskStyle. The array is sized to the number of MaskStyle
 * constants. Slots 1 and 2 hold case numbers 1 and 2, and every other slot stays 0.
 */
package app.task4;

import app.cyrerel.job.MaskStyle;

public abstract class ModeSwitchMap {

    public static final int[] $SwitchMap$app$cyrerel$job$MaskStyle;

    static {
        int[] mapping = new int[MaskStyle.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$cyrerel$job$MaskStyle = mapping;
    }
}
