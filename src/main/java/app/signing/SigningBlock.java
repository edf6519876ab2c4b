package app.signing;

import java.nio.ByteBuffer;

/**
 * An APK Signing Block read from the file: the whole block (leading size field included) and the
 * file offset where it starts.
 */
public final class SigningBlock {

    public final ByteBuffer buffer;
    /**
     * Boxed, so it may be null; a caller unboxing it must check first.
     */
    public final Long offset;

    public SigningBlock(ByteBuffer buffer, Long offset) {
        this.buffer = buffer;
        this.offset = offset;
    }
}
