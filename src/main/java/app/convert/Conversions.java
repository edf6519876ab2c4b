package app.convert;

/**
 * Conversions of raw values to text.
 */
public final class Conversions {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private Conversions() {
    }

    /** Returns the bytes as lower-case hexadecimal, two digits per byte. */
    public static String toHex(byte[] bytes) {
        // null gives the same empty string as an empty array.
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking after the shift removes the sign extension of a negative byte. For example,
            // byte -1 gives "ff".
            out[i * 2] = HEX[(bytes[i] >> 4) & 15];
            out[i * 2 + 1] = HEX[bytes[i] & 15];
        }
        return new String(out);
    }
}
