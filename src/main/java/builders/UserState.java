package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: whether an account may be used. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum UserState implements Internal.EnumLite {
    /**
     * NORMAL is 0, the wire default, so an account with no state set reads as NORMAL.
     */
    NORMAL(0),
    FORBIDDEN(1),
    UNRECOGNIZED(-1);

    public final int number;

    UserState(int number) {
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
    public static UserState forNumber(int value) {
        // For example, forNumber(1) gives FORBIDDEN, and 2 or -1 give null.
        for (UserState item : values()) {
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        return null;
    }
}
