package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the mode of an intelligent translation. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum IntelligentTranslationMode implements Internal.EnumLite {
    TRANSLATE(0),
    UNRECOGNIZED(-1);

    public final int number;

    IntelligentTranslationMode(int number) {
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
    public static IntelligentTranslationMode forNumber(int value) {
        for (IntelligentTranslationMode item : values()) {
            // Only 0 matches: forNumber(0) gives TRANSLATE; any other number, -1 included, gives
            // null.
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        // Callers must check for null; it is not mapped to TRANSLATE or UNRECOGNIZED.
        return null;
    }
}
