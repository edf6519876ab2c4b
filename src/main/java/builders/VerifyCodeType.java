package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: where a verify code was sent. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum VerifyCodeType implements Internal.EnumLite {
    /**
     * PHONE is 0 here but 6 in LoginType, while EMAIL is 1 in both, so don't carry a number from
     * one enum to the other.
     */
    PHONE(0),
    EMAIL(1),
    UNRECOGNIZED(-1);

    public final int number;

    VerifyCodeType(int number) {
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
    public static VerifyCodeType forNumber(int value) {
        // For example, forNumber(0) gives PHONE, and 2 or -1 give null.
        for (VerifyCodeType item : values()) {
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        return null;
    }
}
