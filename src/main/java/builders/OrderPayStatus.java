package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the payment state of an order. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum OrderPayStatus implements Internal.EnumLite {
    /**
     * WAIT_PAY is 0, the wire default, so an order whose status was never set reads as waiting for
     * payment.
     */
    WAIT_PAY(0),
    PAY_SUCCESS(1),
    PAY_CANCELED(2),
    PAY_FAILED(3),
    UNRECOGNIZED(-1);

    public final int number;

    OrderPayStatus(int number) {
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
    public static OrderPayStatus forNumber(int value) {
        // For example, forNumber(3) gives PAY_FAILED, while forNumber(4) and forNumber(-1) give
        // null.
        for (OrderPayStatus item : values()) {
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        return null;
    }
}
