package strings;

/**
 * Joins a text prefix and a value into one string (the joins callers build their log and
 * message lines with).
 */
public final class StringHelper {

    private StringHelper() {
    }

    /** prefix followed by value; a null value reads "null". */
    public static String concat(String prefix, Object value) {
        // A null prefix also reads "null", as string concatenation gives.
        return prefix + value;
    }
}
