package com.google.android.gms.internal.mlkit_common;

/**
 * Hash steps as Kotlin data classes compile them: a String field is added to the running hash,
 * which is then multiplied.
 */
public final class CursorUtil {

    private CursorUtil() {
    }

    /**
     * Adds the text's hash (0 for null) to hash and multiplies by multiplier.
     */
    public static int combineHash(int hash, int multiplier, String text) {
        // Integer overflow wraps silently. Example: combineHash(1, 31, "a") = (1 + 97) * 31 =
        // 3038, and a null text adds 0.
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }
}
