package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the account level. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum UserTier implements Internal.EnumLite {
    /**
     * FREE is 0, the wire default, so an account whose tier was never set reads as FREE.
     */
    FREE(0),
    PRO(1),
    PREMIUM(2),
    UNRECOGNIZED(-1);

    public final int number;

    UserTier(int number) {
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
    public static UserTier forNumber(int value) {
        // For example, forNumber(2) gives PREMIUM, and 3 or -1 give null.
        for (UserTier item : values()) {
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        return null;
    }
}
