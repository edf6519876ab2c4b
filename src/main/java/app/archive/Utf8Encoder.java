package app.archive;

import java.nio.charset.StandardCharsets;

/**
 * Text to and from UTF-8 bytes.
 */
public final class Utf8Encoder {

    private Utf8Encoder() {
    }

    /**
     * Unpaired surrogates are encoded as '?' rather than throwing, and null text throws
     * NullPointerException.
     */
    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
