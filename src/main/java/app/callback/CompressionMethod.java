package app.callback;

/**
 * String building for log and error messages: each method joins its parts in order, as Kotlin
 * string templates compile to. The builder forms return the StringBuilder so the caller can append
 * more.
 */
public final class CompressionMethod {

    private CompressionMethod() {
    }

    /**
     * Parts are appended with StringBuilder.append, so null shows as "null", and no parts gives an
     * empty builder. Example: ("uid:", 7) gives "uid:7".
     */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /**
     * Every String form below returns this same text, and every StringBuilder form returns
     * builderOf's result. They differ only in name.
     */
    public static String concat(Object... parts) {
        return builderOf(parts).toString();
    }

    public static String buildMessage(Object... parts) {
        return concat(parts);
    }

    public static String concat5(Object... parts) {
        return concat(parts);
    }

    public static StringBuilder joinToBuilder(Object... parts) {
        return builderOf(parts);
    }

    public static StringBuilder newBuilder(Object... parts) {
        return builderOf(parts);
    }

    public static StringBuilder join(Object... parts) {
        return builderOf(parts);
    }

    public static StringBuilder concatLabelled(Object... parts) {
        return builderOf(parts);
    }

    /** Appends the parts to the builder and returns the whole text. */
    public static String concat4(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * sb is changed in place, so the caller's builder keeps the appended parts.
     */
    public static String concatPath(StringBuilder sb, Object... parts) {
        return concat4(sb, parts);
    }
}
