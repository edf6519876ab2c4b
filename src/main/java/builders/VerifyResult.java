package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: result of checking a redemption code. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum VerifyResult implements Internal.EnumLite {
    /**
     * NORMAL is 0, the wire default. INVALID and FREQUENCY_LIMIT are 2 and 3 here, not 1 and 2 as
     * in SignupResult.
     */
    NORMAL(0),
    USED(1),
    INVALID(2),
    FREQUENCY_LIMIT(3),
    UNRECOGNIZED(-1);

    public final int number;

    VerifyResult(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for one throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return number;
    }

    /**
     * The constant for a wire number, or null when none matches.
     */
    public static VerifyResult forNumber(int value) {
        // For example, forNumber(1) gives USED, and 4 or -1 give null.
        for (VerifyResult item : values()) {
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        return null;
    }
}
