/*
 * Immutable int wrapper compared by value, equal to itself or to any IntHolder holding the same
 * int, with a hash built from the value plus a fixed true and two nulls.
 */
package languageid.lifecycle;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class IntHolder {

    /**
     * The wrapped value.
     */
    public final int value;

    public IntHolder(int intHolder) {
        this.value = intHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both null comparisons are always true, so the result depends only on identity, the
        // instance check and equality of the ints.
        return obj != this && (!(obj instanceof IntHolder) || !(this.value == ((IntHolder) obj).value)
                        || !Intrinsics.areEqual((Object) null, (Object) null)
                        || !Intrinsics.areEqual((Object) null, (Object) null)) ? false : true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {this.value, true, null, null});
    }

}
