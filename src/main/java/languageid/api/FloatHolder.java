/*
 * Wraps a nullable Float as an immutable value whose equality and hash depend only on that value;
 * LanguageIdentifierImpl holds its confidence threshold in one.
 */
package languageid.api;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class FloatHolder {

    /**
     * The wrapped value.
     */
    public final Float value;

    public FloatHolder(Float floatHolder) {
        this.value = floatHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two holders are equal when they wrap equal values, both null included; the trailing null
        // comparison is always true.
        return this == obj ? true
                : obj instanceof FloatHolder && Intrinsics.areEqual(((FloatHolder) obj).value,
                        this.value) && Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {this.value, null});
    }

}
