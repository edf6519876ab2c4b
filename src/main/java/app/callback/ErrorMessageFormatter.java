package app.callback;

/**
 * String building for error and log messages: each method joins its parts in order, as Kotlin
 * string templates compile to. The builder forms return the StringBuilder so the caller can append
 * more.
 */
public final class ErrorMessageFormatter {

    private ErrorMessageFormatter() {
    }

    /**
     * null parts append as "null", and no parts gives an empty builder.
     */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static StringBuilder buildMessage(Object... parts) {
        return builderOf(parts);
    }

    public static StringBuilder concatToBuilder(Object... parts) {
        return builderOf(parts);
    }

    /**
     * Each String form returns this text, and each StringBuilder form returns builderOf's result.
     */
    public static String concat(Object... parts) {
        return builderOf(parts).toString();
    }

    public static String format(Object... parts) {
        return concat(parts);
    }

    /** The count between the prefix and the suffix, e.g. (3, "times:", ", retry") gives "times:3, retry". */
    public static String format(int count, String prefix, String suffix) {
        // A null prefix or suffix appears as "null" in the result.
        return prefix + count + suffix;
    }

    public static String prefixed(Object... parts) {
        return concat(parts);
    }
}
