package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the kind of captcha image. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum CaptchaType implements Internal.EnumLite {
    CAPTCHA_IXBEBEX_CHAR(0),
    UNRECOGNIZED(-1);

    public final int number;

    CaptchaType(int number) {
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
    public static CaptchaType forNumber(int value) {
        for (CaptchaType item : values()) {
            // Only 0 matches: forNumber(0) gives CAPTCHA_IXBEBEX_CHAR; every other value, -1
            // included, gives null.
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        // Null, not UNRECOGNIZED, marks an unknown number; callers that switch on the result must
        // check for it first.
        return null;
    }
}
