package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the period of a subscription. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum SubPeriod implements Internal.EnumLite {
    /**
     * MONTHLY is 0, the wire default, so a subscription whose period was never set reads as
     * monthly.
     */
    MONTHLY(0),
    YEARLY(1),
    LIFE_LONG(2),
    UNRECOGNIZED(-1);

    public final int number;

    SubPeriod(int number) {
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
    public static SubPeriod forNumber(int value) {
        // For example, forNumber(2) gives LIFE_LONG, and 3 or -1 give null.
        for (SubPeriod item : values()) {
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        return null;
    }
}
