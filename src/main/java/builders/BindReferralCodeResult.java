/*
 * Result codes for binding a referral code, each paired with its wire number; for example, EXISTS
 * has number 3.
 */
package builders;

import com.google.protobuf.Internal;

public enum BindReferralCodeResult implements Internal.EnumLite {
    SUCCESS(0),
    INVALID(1),
    FREQUENCY_LIMIT(2),
    EXISTS(3),
    NOT_THE_FIRST_DEVICE(4),
    UNRECOGNIZED(-1);

    public final int number;

    BindReferralCodeResult(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stores -1 in its field, but getNumber refuses it with
        // IllegalArgumentException.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return number;
    }
}
