package app.login.email;

import builders.ResetPasswordResult;

// Maps enum ordinals to the case labels used by switches over these results
public abstract class EnumSwitchMaps {
    /**
     * Each array holds the case label for an enum ordinal, and 0 means no case, so the switch
     * takes its default branch: SUCCESS is 1, INVALID 2 and FREQUENCY_LIMIT 3.
     */
    public static final int[] $SwitchMap$builders$ResetPasswordResult;

    static {
        // Sized to every constant so any ordinal indexes safely. A constant added later stays 0
        // and takes the default branch.
        int[] resetMap = new int[ResetPasswordResult.values().length];
        resetMap[ResetPasswordResult.SUCCESS.ordinal()] = 1;
        resetMap[ResetPasswordResult.INVALID.ordinal()] = 2;
        resetMap[ResetPasswordResult.FREQUENCY_LIMIT.ordinal()] = 3;
        $SwitchMap$builders$ResetPasswordResult = resetMap;
    }
}
