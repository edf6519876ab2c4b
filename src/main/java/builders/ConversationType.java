package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the content kind of a customer-service message. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum ConversationType implements Internal.EnumLite {
    CONVERSATION_TYPE_TEXT(0),
    CONVERSATION_TYPE_IMAGE(1),
    UNRECOGNIZED(-1);

    public final int number;

    ConversationType(int number) {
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
    public static ConversationType forNumber(int value) {
        for (ConversationType item : values()) {
            // forNumber(1) gives CONVERSATION_TYPE_IMAGE; 2 and -1 both give null, UNRECOGNIZED
            // being excluded.
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        // A null result means an unknown content kind; switching on it unchecked throws
        // NullPointerException.
        return null;
    }
}
