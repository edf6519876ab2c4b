package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the way a translation was used. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum TranslationUsageType implements Internal.EnumLite {
    /**
     * MANUAL_MODE is 0, the wire default, so a record whose usage type was never set reads as
     * manual.
     */
    MANUAL_MODE(0),
    AUTO_MODE(1),
    THIRD_PARTY_USE_MODE(2),
    COIN_TRANSLATION_ENGINE(3),
    UNRECOGNIZED(-1);

    public final int number;

    TranslationUsageType(int number) {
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
    public static TranslationUsageType forNumber(int value) {
        // For example, forNumber(3) gives COIN_TRANSLATION_ENGINE, and 4 or -1 give null.
        for (TranslationUsageType item : values()) {
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        return null;
    }
}
