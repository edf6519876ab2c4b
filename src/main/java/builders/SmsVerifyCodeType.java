package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: what an SMS code is for. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum SmsVerifyCodeType implements Internal.EnumLite {
    /**
     * COMMON is 0, the wire default, so a request that leaves the type unset asks for a common
     * code.
     */
    COMMON(0),
    CHANGE_BINDING_PHONE(1),
    UNRECOGNIZED(-1);

    public final int number;

    SmsVerifyCodeType(int number) {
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
    public static SmsVerifyCodeType forNumber(int value) {
        // For example, forNumber(1) gives CHANGE_BINDING_PHONE, and 2 or -1 give null.
        for (SmsVerifyCodeType item : values()) {
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        return null;
    }
}
