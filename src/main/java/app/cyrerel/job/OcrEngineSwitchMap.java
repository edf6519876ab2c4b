/*
 * Builds an int table with one slot per MaskStyle constant for switch statements to branch on. It
 * sets slot 1 to 1 and slot 2 to 2 and leaves every other slot at 0.
 */
package app.cyrerel.job;

// Lookup table used by switches over MaskStyle.
public abstract class OcrEngineSwitchMap {
    public static final int[] $SwitchMap$cyrerel$MaskStyle;

    static {
        int[] mapping = new int[MaskStyle.values().length];
        try {
            Object companion = MaskStyle.Companion;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Object companion = MaskStyle.Companion;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cyrerel$MaskStyle = mapping;
    }
}
