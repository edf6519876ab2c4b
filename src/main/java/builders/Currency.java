package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the currency of a price. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum Currency implements Internal.EnumLite {
    CNY(0),
    USD(1),
    UNRECOGNIZED(-1);

    public final int number;

    Currency(int number) {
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
    public static Currency forNumber(int value) {
        for (Currency item : values()) {
            // forNumber(1) gives USD; any number but 0 or 1, -1 included, gives null.
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        // Null rather than a default currency, so an unknown code is never read as CNY.
        return null;
    }
}
