package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the state of a login QR code. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum QrCodeStatus implements Internal.EnumLite {
    /**
     * WAITING_FOR_SCAN is 0, the wire default, so a code whose status was never set reads as still
     * waiting.
     */
    WAITING_FOR_SCAN(0),
    AGREED(1),
    REJECTED(2),
    UNRECOGNIZED(-1);

    public final int number;

    QrCodeStatus(int number) {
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
    public static QrCodeStatus forNumber(int value) {
        // For example, forNumber(1) gives AGREED, and 3 or -1 give null.
        for (QrCodeStatus item : values()) {
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        return null;
    }
}
