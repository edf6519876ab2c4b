package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: result of a captcha check. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum CaptchaVerifyResult implements Internal.EnumLite {
    CAPTCHA_VERIFY_SUCCESS(0),
    CAPTCHA_VERIFY_FAILURE(1),
    UNRECOGNIZED(-1);

    public final int number;

    CaptchaVerifyResult(int number) {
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
    public static CaptchaVerifyResult forNumber(int value) {
        // values() copies the constant array on each call; the scan is linear over three entries.
        for (CaptchaVerifyResult item : values()) {
            // forNumber(1) gives CAPTCHA_VERIFY_FAILURE; forNumber(-1) gives null, not
            // UNRECOGNIZED, since that constant is skipped.
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        return null;
    }
}
