package app.instance.config;

/**
 * Hex text of bytes, as the config readers keep their values and resource names: two uppercase
 * digits per byte; reading takes either case.
 */
public final class TextCodec {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private TextCodec() {
    }

    public static String encode(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The shift copies the sign bit into the high bits, so the mask keeps only the high
            // four bits. E.g. byte 0xAB gives "A" and then "B".
            chars[i * 2] = DIGITS[(bytes[i] >> 4) & 0xF];
            chars[i * 2 + 1] = DIGITS[bytes[i] & 0xF];
        }
        return new String(chars);
    }

    /** encode under the name the resource reader uses. */
    public static String toHex(byte[] bytes) {
        return encode(bytes);
    }

    /** The bytes of hex text; an odd length or a non-hex digit throws IllegalArgumentException. */
    public static byte[] fromHex(String text) {
        // This is checked before the loop, so the loop never reads past the end. An empty text
        // gives an empty array.
        if (text.length() % 2 != 0) {
            throw new IllegalArgumentException("hex text of odd length: " + text.length());
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(text.charAt(i * 2), 16);
            int low = Character.digit(text.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex digit at " + (high < 0 ? i * 2 : i * 2 + 1));
            }
            // Character.digit also takes lowercase, so "ab" and "AB" give the same byte.
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
