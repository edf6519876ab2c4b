package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the state of a store purchase. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum PurchaseStatus implements Internal.EnumLite {
    /**
     * SUB_SUCCESS is 0, the wire default, so a purchase whose status was never set reads as
     * SUB_SUCCESS.
     */
    SUB_SUCCESS(0),
    IN_EFFECT(1),
    IN_VALID(2),
    IS_EXPIRED(3),
    UNRECOGNIZED(-1);

    public final int number;

    PurchaseStatus(int number) {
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
    public static PurchaseStatus forNumber(int value) {
        // For example, forNumber(3) gives IS_EXPIRED, and 4 or -1 give null because UNRECOGNIZED
        // is left out of the scan.
        for (PurchaseStatus item : values()) {
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        return null;
    }
}
