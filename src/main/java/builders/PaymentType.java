/*
 * Maps a payment kind to and from its wire number. The numbers used are 0 to 2 and 7 to 11, and
 * UNRECOGNIZED stands for -1.
 */
package builders;

import com.google.protobuf.Internal;

public enum PaymentType implements Internal.EnumLite {
    UNKNOWN_TYPE(0),
    ALI_PAY(1),
    WECHAT(2),
    LEMON_SQUEEZY(7),
    CRYPTO(8),
    NOWPAYMENTS(9),
    PADDLE(10),
    WISE(11),
    UNRECOGNIZED(-1),
    ;

    public final int value;

    PaymentType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for its number throws instead of returning
        // -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Numbers 3 to 6, negatives and anything above 11 return null rather than UNRECOGNIZED. For
     * example, forNumber(4) gives null.
     */
    public static PaymentType forNumber(int value) {
        switch (value) {
            case 0: return UNKNOWN_TYPE;
            case 1: return ALI_PAY;
            case 2: return WECHAT;
            case 7: return LEMON_SQUEEZY;
            case 8: return CRYPTO;
            case 9: return NOWPAYMENTS;
            case 10: return PADDLE;
            case 11: return WISE;
            default: return null;
        }
    }

}
