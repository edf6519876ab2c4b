package app.feedback;

import android.util.Log;

/**
 * Small checks and text helpers.
 */
public final class ModelTypeConverter {
    private ModelTypeConverter() {
    }

    /**
     * Appends value in double quotes, with line feed, carriage return and double quote escaped as
     * %0A, %0D and %22, as multipart headers want them.
     */
    public static void appendEscapedQuoted(StringBuilder sb, String value) {
        // For example, a"b becomes "a%22b" and a line break inside becomes %0A. A null value
        // throws NullPointerException at length().
        sb.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\n') {
                sb.append("%0A");
            } else if (c == '\r') {
                sb.append("%0D");
            } else if (c == '"') {
                sb.append("%22");
            } else {
                sb.append(c);
            }
        }
        sb.append('"');
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    /** Throws IllegalArgumentException when value is negative. */
    public static void requireNonNegative(int value, String name) {
        // Zero passes; only values below zero throw, and the message names the argument and its
        // value.
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}
