package app.http;

/**
 * HTTP header fields as alternating names and values; names compare without case.
 */
public final class Headers {
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /** The last value given for name, or null. */
    public String get(String name) {
        // Walks back from the last pair, so the last value wins: ["Accept","a","accept","b"] gives
        // "b" for get("ACCEPT").
        for (int i = this.namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(this.namesAndValues[i])) {
                return this.namesAndValues[i + 1];
            }
        }
        return null;
    }
}
