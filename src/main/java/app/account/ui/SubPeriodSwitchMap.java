package app.account.ui;

import builders.SubPeriod;

// Maps SubPeriod ordinals to the price slot branch used by PriceQueryCallback
public abstract class SubPeriodSwitchMap {
    public static final int[] SUB_PERIOD_BRANCHES;

    static {
        // Entries not set below stay 0, which the callback treats as no slot. Ordinal 1 maps to
        // branch 1, ordinal 2 to branch 2, and ordinal 6 to branch 3.
        int[] table = new int[SubPeriod.values().length];
        // Each store has its own catch, so a failure on one entry leaves the entries set before it
        // in place.
        try {
            table[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[6] = 3;
        } catch (NoSuchFieldError e) {}
        SUB_PERIOD_BRANCHES = table;
    }
}
