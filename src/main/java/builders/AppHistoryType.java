package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the kind of a used app. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum AppHistoryType implements Internal.EnumLite {
    UNKNOWN(0),
    APP(1),
    GAME(2),
    UNRECOGNIZED(-1);

    public final int number;

    AppHistoryType(int number) {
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
    public static AppHistoryType forNumber(int value) {
        for (AppHistoryType item : values()) {
            // forNumber(2) gives GAME and forNumber(0) gives UNKNOWN; -1 or 3 give null, because
            // UNRECOGNIZED is never matched.
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        // Callers must handle null; it is not mapped to UNRECOGNIZED.
        return null;
    }
}
