package app.bytes;

import java.util.Arrays;

/**
 * An immutable sequence of bytes.
 */
public final class ByteString2 {
    private final byte[] data;

    public ByteString2(byte[] data) {
        this.data = data.clone();
    }

    public int size() {
        return this.data.length;
    }

    public byte getByte(int index) {
        return this.data[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString2 && Arrays.equals(((ByteString2) other).data, this.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
