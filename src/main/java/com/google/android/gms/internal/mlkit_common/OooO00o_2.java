package com.google.android.gms.internal.mlkit_common;

/**
 * The string joins the callers use under this short name: a prefix followed by a value, and two
 * text pieces around a value followed by a trailing value.
 */
public final class OooO00o_2 {

    private OooO00o_2() {
    }

    /** prefix followed by value, as one string. */
    public static String OooO(String prefix, Object value) {
        // A null value prints as "null".
        return prefix + value;
    }

    /** first, value and second in that order, then tail at the end. */
    public static String OooO0oO(Object tail, String first, Object value, String second) {
        // tail is the first parameter but comes last in the result: ("!", "a", 1, "b") gives
        // "a1b!".
        return first + value + second + tail;
    }
}
