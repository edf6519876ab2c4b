package app.account;

import builders.ErrorKind;
import builders.PhoneBoundStatus;

// Maps enum ordinals to the case labels used by BindPhoneCallback2's switches over the results
public abstract class WhenMappings {
    /**
     * The change-phone submit result: SUCCESS is 1, ERROR_PHONE_BOUND 2 and ERROR_FREQUENCY_LIMIT 3;
     * 0 (ERROR_INVALID and the rest) takes the verify-failure default.
     */
    public static final int[] $EnumSwitchMapping$0;

    /**
     * The phone-bound query: NOT_BOUND is 1, BOUND_ACCOUNT_DELETED 2 and BOUND 3.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The array is sized by the enum's constant count so every ordinal is in range; entries
        // not set below stay 0.
        int[] submit = new int[ErrorKind.values().length];
        submit[ErrorKind.SUCCESS.ordinal()] = 1;
        submit[ErrorKind.ERROR_PHONE_BOUND.ordinal()] = 2;
        submit[ErrorKind.ERROR_FREQUENCY_LIMIT.ordinal()] = 3;
        $EnumSwitchMapping$0 = submit;
        // Any other PhoneBoundStatus constant keeps 0, which matches none of the three cases.
        int[] bound = new int[PhoneBoundStatus.values().length];
        bound[PhoneBoundStatus.NOT_BOUND.ordinal()] = 1;
        bound[PhoneBoundStatus.BOUND_ACCOUNT_DELETED.ordinal()] = 2;
        bound[PhoneBoundStatus.BOUND.ordinal()] = 3;
        $EnumSwitchMapping$1 = bound;
    }
}
