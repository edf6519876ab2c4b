package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: result of submitting a change-binding-phone code. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum ErrorKind implements Internal.EnumLite {
    SUCCESS(0),
    ERROR_INVALID(1),
    ERROR_FREQUENCY_LIMIT(2),
    ERROR_PHONE_BOUND(3),
    UNRECOGNIZED(-1);

    public final int number;

    ErrorKind(int number) {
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
    public static ErrorKind forNumber(int value) {
        for (ErrorKind item : values()) {
            // forNumber(3) gives ERROR_PHONE_BOUND; 4 or -1 give null, since UNRECOGNIZED never
            // matches.
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        // Null, not SUCCESS, for an unknown result, so an unlisted server code is never taken for
        // success.
        return null;
    }
}
