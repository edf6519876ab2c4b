/*
 * Keeps the full signature bytes, while the superclass gets only the first 25.
 */
package app.core;

import java.util.Arrays;

public final class PackageSignature extends FloatWindow {
    public final byte[] signatureBytes;

    public PackageSignature(byte[] bytes) {
        // copyOfRange zero-pads any input shorter than 25 bytes.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.signatureBytes = bytes;
    }

    @Override
    public final byte[] getSignatureBytes() {
        return this.signatureBytes;
    }
}
