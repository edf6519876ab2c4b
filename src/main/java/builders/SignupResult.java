package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: result of an email sign-up. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum SignupResult implements Internal.EnumLite {
    /**
     * SUCCESS is 0, the wire default, so a response that carries no result reads as a success.
     */
    SUCCESS(0),
    INVALID(1),
    FREQUENCY_LIMIT(2),
    EXISTS(3),
    UNRECOGNIZED(-1);

    public final int number;

    SignupResult(int number) {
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
    public static SignupResult forNumber(int value) {
        // For example, forNumber(3) gives EXISTS, and 4 or -1 give null.
        for (SignupResult item : values()) {
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        return null;
    }
}
