/*
 * Provides a Defaults value that has no fields, so every instance compares and hashes the same
 * way; INSTANCE is a shared ready-made instance.
 */
package scopes;

import account.service.DialogHelper;
import app.client.Defaults;

import java.util.Arrays;

public final class DefaultSignInOptions implements Defaults {
    public static final DefaultSignInOptions INSTANCE = new DefaultSignInOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultSignInOptions)) {
            return false;
        }
        DefaultSignInOptions defaultSignInOptions = (DefaultSignInOptions) obj;
        defaultSignInOptions.getClass();
        // No field of either object is read, so any two distinct instances get the same fixed
        // outcome of DialogHelper.equal on null pairs.
        return DialogHelper.equal(null, null) && DialogHelper.equal(null, null) && DialogHelper.equal(null, null) && DialogHelper.equal(null, null) && DialogHelper.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The array contents never vary, so every instance returns the same hash, which agrees
        // with equals reading no state.
        Object[] objArr = new Object[9];
        Boolean bool = Boolean.FALSE;
        objArr[0] = bool;
        objArr[1] = bool;
        objArr[2] = null;
        objArr[3] = bool;
        objArr[4] = bool;
        objArr[5] = null;
        objArr[6] = null;
        objArr[7] = null;
        objArr[8] = null;
        return Arrays.hashCode(objArr);
    }
}
