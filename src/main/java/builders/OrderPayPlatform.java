package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the payment platform an order goes through. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum OrderPayPlatform implements Internal.EnumLite {
    /**
     * WECHAT_PAY is 0, the wire default, so an order with no platform set reads as WECHAT_PAY
     * rather than as unknown.
     */
    WECHAT_PAY(0),
    ALIPAY(1),
    GOOGLE_PLAY(2),
    UNRECOGNIZED(-1);

    public final int number;

    OrderPayPlatform(int number) {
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
    public static OrderPayPlatform forNumber(int value) {
        // For example, forNumber(2) gives GOOGLE_PLAY, and 3 or -1 give null.
        for (OrderPayPlatform item : values()) {
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        return null;
    }
}
