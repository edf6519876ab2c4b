package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: who wrote a customer-service message. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum ConversationOrigin implements Internal.EnumLite {
    ORIGIN_USER(0),
    ORIGIN_HOST(1),
    UNRECOGNIZED(-1);

    public final int number;

    ConversationOrigin(int number) {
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
    public static ConversationOrigin forNumber(int value) {
        for (ConversationOrigin item : values()) {
            // forNumber(1) gives ORIGIN_HOST; 2 or -1 give null because UNRECOGNIZED is excluded
            // from the match.
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        // Callers must treat null as an unknown author; it is never mapped to UNRECOGNIZED.
        return null;
    }
}
