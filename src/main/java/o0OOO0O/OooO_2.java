package o0OOO0O;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks under the short names the callers use: OooO00o is areEqual,
 * OooO0O0 checkNotNull, OooO0Oo checkNotNullExpressionValue, OooO0o0 checkNotNullParameter and
 * OooOOO0 throwUninitializedPropertyAccessException.
 */
public final class OooO_2 {

    private OooO_2() {
    }

    public static boolean OooO00o(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void OooO0O0(Object value) {
        // Throws NullPointerException when value is null; otherwise does nothing.
        Intrinsics.checkNotNull(value);
    }

    public static void OooO0Oo(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void OooO0o0(Object value, String paramName) {
        // Throws when value is null, with a message naming paramName.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void OooOOO0(String propertyName) {
        // Always throws, naming the lateinit property read before it was set.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
