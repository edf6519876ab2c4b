package protomodel;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: why saving a custom prompt failed. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum ErrorCode implements Internal.EnumLite {
    UNKNOWN_ERROR(0),
    NAME_DUPLICATE(1),
    CONTENT_INVALID(2),
    QUOTA_EXCEEDED(3),
    /**
     * -1 is not a wire number, and forNumber never returns UNRECOGNIZED, not even for -1.
     */
    UNRECOGNIZED(-1);

    public final int number;

    ErrorCode(int number) {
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
    public static ErrorCode forNumber(int value) {
        for (ErrorCode item : values()) {
            // Skipping UNRECOGNIZED keeps -1 from mapping to a constant.
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        // Unknown numbers give null, not UNRECOGNIZED, so callers check for null.
        return null;
    }
}
