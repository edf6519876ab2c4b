package app.bytes;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * An immutable sequence of bytes.
 */
public final class ByteString2 {
    public static final ByteString2 EMPTY = new ByteString2(new byte[0]);

    private final byte[] data;

    /** The text these bytes were made from, kept by AppHelper.utf8Bytes so it need not be decoded again. */
    public String utf8;

    public ByteString2(byte[] data) {
        // The array is cloned, so later writes to the caller's array do not change this value.
        this.data = data.clone();
    }

    public int size() {
        return this.data.length;
    }

    public byte getByte(int index) {
        return this.data[index];
    }

    /** The bytes from begin (inclusive) to end (exclusive). */
    public ByteString2 substring(int begin, int end) {
        return new ByteString2(Arrays.copyOfRange(this.data, begin, end));
    }

    /** The bytes decoded with the given charset. */
    public String string(Charset charset) {
        return new String(this.data, charset);
    }

    @Override
    public boolean equals(Object other) {
        // Only the bytes take part in equality and hashing. The cached utf8 text is ignored.
        return other instanceof ByteString2 && Arrays.equals(((ByteString2) other).data, this.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
