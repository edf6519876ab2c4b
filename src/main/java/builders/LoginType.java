package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: how an account signed in (also its origin type). UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum LoginType implements Internal.EnumLite {
    /**
     * ANONYMOUSLY is 0, the wire default, so a login type that was never set reads as anonymous.
     */
    ANONYMOUSLY(0),
    EMAIL(1),
    FACEBOOK(2),
    GOOGLE(3),
    WECHAT(4),
    QQ(5),
    PHONE(6),
    QRCODE(7),
    UNRECOGNIZED(-1);

    public final int number;

    LoginType(int number) {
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
     * Alias of getNumber, so it throws on UNRECOGNIZED as well.
     */
    public final int getValue() {
        return getNumber();
    }

    /**
     * The constant for a wire number, or null when none matches.
     */
    public static LoginType forNumber(int value) {
        // For example, forNumber(6) gives PHONE, while 8 and -1 give null because UNRECOGNIZED is
        // never returned.
        for (LoginType item : values()) {
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        return null;
    }
}
