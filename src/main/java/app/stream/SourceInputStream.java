/*
 * Adapts three byte sources to InputStream, chosen by kind: 0 reads a counted InstallRequest, 1
 * drains a BufferWriter directly, and 2 reads a RealBufferedSource, refilling its buffer from the
 * underlying source whenever it is empty. Each override switches on kind, and a kind with no case
 * of its own falls back to InputStream's default behaviour. Single bytes are returned masked to 0
 * through 255, so -1 only ever means end of data.
 */
package app.stream;

import com.bumptech.glide.AppHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.net.nio.InstallRequest;

import kotlin.jvm.internal.Intrinsics;

import app.io.BufferWriter;
import app.io.BufferedSource;
import app.io.RealBufferedSource;

public final class SourceInputStream extends InputStream {
    public final int kind;
    /**
     * Typed by kind: an InstallRequest for 0, a BufferWriter for 1, a RealBufferedSource for 2.
     * The no-argument constructor leaves it null, so it must be assigned before any read.
     */
    public Object source;

    public SourceInputStream(BufferedSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    private final void release() {
    }

    @Override
    public int available() throws IOException {
        switch (this.kind) {
            case 1:
                // Caps the long buffer size at Integer.MAX_VALUE, so a 3,000,000,000-byte buffer
                // reports 2147483647.
                return (int) Math.min(((BufferWriter) this.source).size, 2147483647L);
            case 2:
                RealBufferedSource realSource = (RealBufferedSource) this.source;
                if (realSource.closed) {
                    throw new IOException("closed");
                }
                return (int) Math.min(realSource.buffer.size, 2147483647L);
            default:
                return super.available();
        }
    }

    @Override
    public void close() throws IOException {
        switch (this.kind) {
            // Closing a BufferWriter view leaves the buffer itself untouched.
            case 1:
                return;
            case 2:
                ((RealBufferedSource) this.source).close();
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                InstallRequest request = (InstallRequest) this.source;
                int i = request.remaining;
                if (i <= 0) {
                    return -1;
                }
                // Takes one byte from the request's current buffer and decrements remaining here;
                // the mask turns a stored byte of -1 into 255.
                byte b2 = request.currentBuffer(1).get();
                request.remaining--;
                return b2 & 255;
            case 1:
                BufferWriter buffer = (BufferWriter) this.source;
                if (buffer.size > 0) {
                    return buffer.readByte() & 255;
                }
                return -1;
            default:
                RealBufferedSource realSource = (RealBufferedSource) this.source;
                BufferWriter sourceBuffer = realSource.buffer;
                if (realSource.closed) {
                    throw new IOException("closed");
                }
                // Asks the underlying source for up to 8192 bytes only when the buffer is empty;
                // -1 from that read means end of data.
                return sourceBuffer.size == 0 && realSource.source.read(sourceBuffer, 8192L) == -1 ? -1 : sourceBuffer.readByte() & 255;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        switch (this.kind) {
            case 0:
                InstallRequest request = (InstallRequest) this.source;
                int remaining = request.remaining;
                if (remaining <= 0) {
                    return -1;
                }
                // Copies at most what remains, so a request for 100 bytes with 30 remaining
                // returns 30.
                int iMin = Math.min(i2, remaining);
                request.readInto(i, bArr, iMin);
                return iMin;
            case 1:
                Intrinsics.checkNotNullParameter(bArr, "sink");
                return ((BufferWriter) this.source).read(bArr, i, i2);
            default:
                Intrinsics.checkNotNullParameter(bArr, "data");
                RealBufferedSource realSource = (RealBufferedSource) this.source;
                BufferWriter sourceBuffer = realSource.buffer;
                if (realSource.closed) {
                    throw new IOException("closed");
                }
                // Offset and length are validated before any refill is attempted.
                AppHelper.checkOffsetAndCount(bArr.length, i, i2);
                return sourceBuffer.size == 0 && realSource.source.read(sourceBuffer, 8192L) == -1 ? -1 : sourceBuffer.read(bArr, i, i2);
        }
    }

    @Override
    public int read(byte[] bArr) throws IOException {
        switch (this.kind) {
            case 0:
                // Routes kind 0 through the three-argument read so that the remaining limit
                // applies.
                return read(bArr, 0, bArr.length);
            default:
                return super.read(bArr);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return ((BufferWriter) this.source) + ".inputStream()";
            case 2:
                return ((RealBufferedSource) this.source) + ".inputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public long transferTo(OutputStream out) throws IOException {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(out, "out");
                RealBufferedSource realSource = (RealBufferedSource) this.source;
                BufferWriter sourceBuffer = realSource.buffer;
                boolean z = realSource.closed;
                long size = 0;
                if (z) {
                    throw new IOException("closed");
                }
                // Each pass writes out everything currently buffered and adds that count to the
                // total, then refills. The loop returns the total at the first empty buffer whose
                // refill yields -1.
                while (true) {
                    if (sourceBuffer.size == 0 && realSource.source.read(sourceBuffer, 8192L) == -1) {
                        return size;
                    }
                    long size2 = sourceBuffer.size;
                    size += size2;
                    sourceBuffer.writeTo(out, size2);
                }
            default:
                return super.transferTo(out);
        }
    }

    /**
     * Uses kind 0, which reads from an InstallRequest.
     */
    public SourceInputStream() {
        this.kind = 0;
    }
}
