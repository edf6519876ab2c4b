package hex;

/**
 * Lower-case hexadecimal digits and their values.
 */
public final class HexUtils {
    private HexUtils() {
    }

    /**
     * The index is the digit's value, so HEX_DIGITS[11] is 'b'.
     */
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /** The value 0 to 15 of one hex digit, either case; any other character throws. */
    public static int digitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            // 'c' gives 2 + 10 = 12.
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
