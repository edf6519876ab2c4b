/*
 * Builds two lookup arrays once, at class initialization, that map an enum value's ordinal to the
 * case number a switch uses. Ordinals that are not set stay 0.
 */
package app.account;

import app.model.ItemState;
import app.model.ItemType;

// Ordinal-to-case tables for switches over the two enums.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$model$ItemType;
    public static final int[] $SwitchMap$app$model$ItemState;

    static {
        // For ItemType, ordinal 0 maps to 1, ordinal 2 to 2 and ordinal 1 to 3.
        int[] is = new int[ItemType.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$ItemType = is;
        // For ItemState, ordinal 0 maps to 1, ordinal 3 to 2 and ordinal 2 to 3; ordinal 1 stays
        // 0.
        int[] is1 = new int[ItemState.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$ItemState = is1;
    }
}
