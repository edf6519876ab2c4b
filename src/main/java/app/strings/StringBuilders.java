package app.strings;

/**
 * Small helpers that build messages of text and numbers.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** Appends the number, then the suffix, and returns the text. */
    public static String appendNumber(StringBuilder sb, String suffix, long number) {
        // The number goes before the suffix, after whatever text the builder already held, so
        // earlier text leads the result.
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    /** Returns the prefix followed by the number. */
    public static String prefixInt(int number, String prefix) {
        // A negative number keeps its minus sign, e.g. prefix "n=" and -3 give "n=-3".
        return prefix + number;
    }

    /** Starts a builder with prefix, number and middle text; the caller appends the rest. */
    public static StringBuilder startWithLong(long number, String prefix, String middle) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(middle);
        return sb;
    }

    /** Starts a builder with prefix, first number, middle, second number and tail. */
    public static StringBuilder startWithTwoInts(int first, String prefix, int second, String middle, String tail) {
        // Order is prefix, first, middle, second, tail: first 2, second 5 with "(", "/" and ")"
        // give "(2/5)".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(tail);
        return sb;
    }
}
