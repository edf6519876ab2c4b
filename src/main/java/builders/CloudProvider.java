/*
 * Maps a two-value provider field to and from its wire number, with UNRECOGNIZED holding -1 for
 * values the enum cannot name.
 */
package builders;

import com.google.protobuf.Internal;

public enum CloudProvider implements Internal.EnumLite {
    PROVIDER_AWS(0),
    PROVIDER_ALY(1),

    UNRECOGNIZED(-1),

    ;

    public final int value;

    CloudProvider(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Unknown numbers give null, not UNRECOGNIZED: forNumber(2) or forNumber(-1) both return null.
     */
    public static CloudProvider forNumber(int value) {
        switch (value) {
            case 0: return PROVIDER_AWS;
            case 1: return PROVIDER_ALY;
            default: return null;
        }
    }

}
