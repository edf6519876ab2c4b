/*
 * Builds one table at class initialization from AddResult ordinal to a small case number, turning
 * ordinals 0, 1 and 2 into 1, 2 and 3.
 */
package app.dialog;

import builders.AddResult;

// Maps AddResult ordinals to the cases handled in AddPointsCallback.
public abstract class AddResultSwitchMap {
    public static final int[] CASE_BY_ORDINAL;

    static {
        // Sized to the enum, so every entry past ordinal 2 stays 0, which AddPointsCallback treats
        // as unhandled.
        int[] is = new int[AddResult.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        CASE_BY_ORDINAL = is;
    }
}
