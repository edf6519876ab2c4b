/*
 * Serves two roles picked by constructor: a lazily read view of a raw HTTP response, and a
 * 4096-byte header table with an integer and string writer over a BufferWriter. In the response
 * role getContent reads the body once and caches it. In the table role addEntry fills an array
 * from the top index downward and evicts the oldest entries, and the shared fields mean different
 * things per role.
 */
package net.jalvovia;

import java.io.Closeable;
import java.io.Serializable;
import java.util.Arrays;

import buffer.BufferWriter;
import buffer.ByteString2;

import response.RawResponse;
import response.ResponseBody;
import header.HeaderEntry;

public final class LazyHttpResult implements HttpResult {
    public final int type;
    /**
     * Body length in the response role, or total bytes of stored entries in the table role.
     */
    public int size;
    public Serializable cachedString;
    /**
     * In the table role, the free slot the next entry takes; live entries sit above it, with the
     * newest at the lowest index.
     */
    public int nextIndex;
    public final Closeable source;
    /**
     * Holds the status code in the response role and the number of stored entries in the table
     * role.
     */
    public int count;

    public LazyHttpResult(RawResponse source, int nextIndex) {
        this.type = 0;
        this.cachedString = null;
        this.source = source;
        this.nextIndex = nextIndex;
        this.count = source.code;
        ResponseBody body = source.body;
        if (body != null) {
            this.size = (int) body.contentLength();
        } else {
            this.size = 0;
        }
    }

    public LazyHttpResult(BufferWriter source) {
        this.type = 1;
        this.cachedString = new HeaderEntry[8];
        this.nextIndex = 7;
        this.source = source;
    }

    public void addEntry(HeaderEntry entry) {
        int headerSize = entry.size;
        // An entry larger than the whole 4096-byte budget empties the table and is not itself
        // stored.
        if (headerSize > 4096) {
            Arrays.fill((HeaderEntry[]) cachedString, null);
            this.nextIndex = ((HeaderEntry[]) this.cachedString).length - 1;
            this.size = 0;
            this.count = 0;
            return;
        }
        // Evict the oldest entries until the new one fits within 4096 bytes
        int bytesToRecover = (this.size + headerSize) - 4096;
        if (bytesToRecover > 0) {
            int removed = 0;
            // Walks down from the highest index, the oldest entry; e.g. size 4000 plus a 200-byte
            // entry needs 104 bytes, so entries drop until at least that many are freed.
            for (int j = ((HeaderEntry[]) this.cachedString).length - 1; j >= this.nextIndex && bytesToRecover > 0; --j) {
                bytesToRecover -= ((HeaderEntry[]) this.cachedString)[j].size;
                int entrySize = ((HeaderEntry[]) this.cachedString)[j].size;
                this.size -= entrySize;
                this.count--;
                removed++;
            }
            HeaderEntry[] tempArray = (HeaderEntry[]) this.cachedString;
            // Slides the surviving entries up by the number removed so they stay packed against
            // the array's end.
            System.arraycopy(tempArray, this.nextIndex + 1, tempArray, this.nextIndex
                    + 1 + removed, this.count);
            this.nextIndex += removed;
        }
        // Example: a full 8-slot array (nextIndex -1) grows to 16, the old entries move to slots
        // 8..15 and the new entry lands in slot 7.
        if (this.count + 1 > ((HeaderEntry[]) this.cachedString).length) {
                HeaderEntry[] headerEntries = new HeaderEntry[((HeaderEntry[]) this.cachedString).length * 2];
                System.arraycopy((HeaderEntry[]) this.cachedString, 0, headerEntries, ((HeaderEntry[]) this.cachedString).length, ((HeaderEntry[]) this.cachedString).length);
                this.nextIndex = (((HeaderEntry[]) this.cachedString).length - 1);
                this.cachedString = headerEntries;
        }
        ((HeaderEntry[]) this.cachedString)[(this.nextIndex--)] = entry;
        this.count += 1;
        this.size += headerSize;
    }

    public void writeHeader(ByteString2 header) {
        // The length goes in a 7-bit prefix with no flag bits, followed by the raw bytes.
        writeInt(header.size(), 127, 0);
        ((BufferWriter)this.source).write(header);
    }

    // Writes the value into a prefix of the given mask, continuing in 7-bit groups
    public void writeInt(int value, int prefixMask, int bits) {
        BufferWriter writer = (BufferWriter)this.source;
        // Example with mask 127: 10 fits in one byte, while 300 writes 127, then 173 as 0xAD (low
        // seven bits plus continuation flag), then 1.
        if (value < prefixMask) {
                writer.writeByte(value | bits);
                return;
        }
        writer.writeByte(prefixMask | bits);
        value -= prefixMask;
        while (value >= 128) {
            writer.writeByte(0x80 | value & 0x7F);
            value >>>= 7;
        }
        writer.writeByte(value);
    }

    @Override
    public String getContent() {
        // A missing body or a null result is cached as an empty string, so the body is never read
        // twice.
        if (cachedString == null) {
            ResponseBody body = ((RawResponse)source).body;
            if (body != null) {
                try {
                    cachedString = body.string();
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }
            if (cachedString == null) {
                cachedString = "";
            }
        }
        return ((String) cachedString);
    }

    @Override
    public int getResponseSize() {
        return this.size;
    }

    @Override
    public int getRequestSize() {
        return this.nextIndex;
    }

    @Override
    public int getResultCode() {
        return this.count;
    }

    @Override
    public String toString() {
        switch (type) {
            default:
                return super.toString();
            case 0:
                return new StringBuilder(LazyHttpResult.class.getSimpleName()).append('@')
                        .append(hashCode()).append((String)this.cachedString)
                        .append(this.count).append(this.nextIndex)
                        .append(this.size).toString();
        }
    }

    // Rethrows any exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(e) so the compiler sees
        // the path end, and the cast means nothing is wrapped.
        throw (T) thrown;
    }
}
