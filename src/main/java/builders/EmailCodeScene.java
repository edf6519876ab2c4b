/*
 * Lists the scenes an email code can be requested for as a protobuf lite enum, with each constant
 * tied to a fixed number.
 */
package builders;

import com.google.protobuf.Internal;

public enum EmailCodeScene implements Internal.EnumLite {
    COMPATIBILITY_SIGNUP(0),
    SIGNUP(1),
    RESET_PASSWORD(2),
    ACCOUNT_BIND_EMAIL(3),
    ACCOUNT_CHANGE_EMAIL(4),
    ACCOUNT_CHANGE_PASSWORD(5),
    ACCOUNT_DELETE(6),
    CHANGE_BINDING_PHONE(7),
    UNRECOGNIZED(-1);
    
    public final int number;

    private EmailCodeScene(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        // Only UNRECOGNIZED throws. For example, SIGNUP returns 1, while UNRECOGNIZED throws even
        // though its public number field holds -1.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
