/*
 * Builds a table that maps ItemType ordinals 1, 2 and 6 to case labels 1, 2 and 3; every other
 * ordinal maps to 0.
 */
package app.adapter;

import app.types.ItemType;

public abstract class EnumSwitchMap {
    // Switch case labels indexed by ItemType ordinal.
    public static final int[] $SwitchMap$app$types$ItemType;

    static {
        int[] is = new int[ItemType.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$types$ItemType = is;
    }
}
