package builders;

import com.google.protobuf.Internal;

/**
 * Protobuf enum: the direction a conversation page loads in. UNRECOGNIZED (-1) stands for wire values that no constant matches.
 */
public enum LoadType implements Internal.EnumLite {
    /**
     * LOAD_TYPE_FORWARD is 0, the protobuf wire default, so a request that leaves the type unset
     * loads forward.
     */
    LOAD_TYPE_FORWARD(0),
    LOAD_TYPE_BACKWARD(1),
    UNRECOGNIZED(-1);

    public final int number;

    LoadType(int number) {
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
    public static LoadType forNumber(int value) {
        // UNRECOGNIZED is skipped, so forNumber(-1) returns null too. For example, forNumber(1)
        // gives LOAD_TYPE_BACKWARD and forNumber(2) gives null.
        for (LoadType item : values()) {
            if (item != UNRECOGNIZED && item.number == value) {
                return item;
            }
        }
        return null;
    }
}
