/*
 * Lists the outcomes of using a redemption code as a protobuf lite enum, each with a fixed number
 * and with UNRECOGNIZED for unknown values.
 */
package builders;

import com.google.protobuf.Internal;

public enum RedemptionCodeResult implements Internal.EnumLite {
    USE_SUCCESS(0),
    USED(1),
    INVALID(2),
    USE_FAILURE(3),
    FREQUENCY_LIMIT(4),
    UNRECOGNIZED(-1);
    
    public final int number;

    private RedemptionCodeResult(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        // For example, INVALID returns 2, while UNRECOGNIZED throws instead of returning the -1
        // held in its field.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
