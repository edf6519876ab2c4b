package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: whether a phone number is bound to an account. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum PhoneBoundStatus implements Internal.EnumLite {
    /**
     * NOT_BOUND is 0, the wire default, so a missing status reads as not bound.
     */
    NOT_BOUND(0),
    BOUND(1),
    BOUND_ACCOUNT_DELETED(2),
    UNRECOGNIZED(-1);

    public final int number;

    PhoneBoundStatus(int number) {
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
    public static PhoneBoundStatus forNumber(int value) {
        // For example, forNumber(2) gives BOUND_ACCOUNT_DELETED, and any number outside 0..2,
        // including -1, gives null.
        for (PhoneBoundStatus item : values()) {
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        return null;
    }
}
