package app.account.ui;

import builders.SubPeriod;

// Maps SubPeriod ordinals to the price slot branch used by PriceQueryCallback
public abstract class SubPeriodSwitchMap {
    public static final int[] SUB_PERIOD_BRANCHES;

    static {
        // Entries not set below stay 0, which the callback treats as no slot. Monthly maps to
        // branch 1, yearly to branch 2, and lifelong to branch 3.
        int[] table = new int[SubPeriod.values().length];
        // Each store has its own catch, so a failure on one entry leaves the entries set before it
        // in place.
        try {
            table[SubPeriod.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[SubPeriod.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[SubPeriod.LIFE_LONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        SUB_PERIOD_BRANCHES = table;
    }
}
