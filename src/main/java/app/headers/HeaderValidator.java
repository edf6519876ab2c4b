package app.headers;

/**
 * Checks header names before they are sent.
 */
public final class HeaderValidator {
    private HeaderValidator() {
    }

    /** A header name must be non-empty printable ASCII (0x21 to 0x7e). */
    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Rejects space, tab and other controls up to 0x20, and DEL or non-ASCII from 0x7f;
            // "Content Type" fails on char 32 at 7.
            if (c <= ' ' || c >= 127) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
            }
        }
    }
}
