/*
 * Fills a table once, at class load, indexed by RedemptionCodeState ordinal, so ordinals 0 to 4
 * map to labels 1 to 5.
 */
package account.coins;

import service.RedemptionCodeState;

// Maps RedemptionCodeState ordinals to switch case labels.
public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$service$RedemptionCodeState;

    static {
        // The table is sized from the enum, so any ordinal past 4 keeps 0, which matches no case
        // label.
        int[] map = new int[RedemptionCodeState.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$service$RedemptionCodeState = map;
    }
}
