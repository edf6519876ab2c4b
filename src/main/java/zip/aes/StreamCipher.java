/*
 * Transforms length bytes of buffer from offset, returning a byte count.
 */
package zip.aes;

import net.lingala.zip4j.exception.ZipException;

public interface StreamCipher {
    int transform(int offset, byte[] buffer, int length) throws ZipException;
}
