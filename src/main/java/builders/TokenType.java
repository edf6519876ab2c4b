package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: what an upload token is for. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum TokenType implements Internal.EnumLite {
    /**
     * FEEDBACK_LOG is 0, the wire default, so an unset type reads as a feedback log token.
     */
    FEEDBACK_LOG(0),
    PROFILE_PIC(1),
    UNRECOGNIZED(-1);

    public final int number;

    TokenType(int number) {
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
     * Alias of forNumber: it returns null for an unmatched number, never UNRECOGNIZED.
     */
    public static TokenType forValue(int value) {
        return forNumber(value);
    }

    /**
     * The constant for a wire number, or null when none matches.
     */
    public static TokenType forNumber(int value) {
        // For example, forNumber(1) gives PROFILE_PIC, and 2 or -1 give null.
        for (TokenType item : values()) {
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        return null;
    }
}
