package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the gender a profile shows. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum Gender implements Internal.EnumLite {
    UNKNOWN(0),
    MALE(1),
    FEMALE(2),
    PRIVATE(3),
    UNRECOGNIZED(-1);

    public final int number;

    Gender(int number) {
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
    public static Gender forNumber(int value) {
        for (Gender item : values()) {
            // forNumber(3) gives PRIVATE; 4 or -1 give null, since UNRECOGNIZED is skipped.
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        // Null differs from UNKNOWN: UNKNOWN (0) is a valid wire value, null means no constant
        // matched.
        return null;
    }
}
