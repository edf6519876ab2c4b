/*
 * Holds a fixed two-element array of the FIRST and SECOND known signatures.
 */
package app.core;

public abstract class KnownSignatures {
    public static final FloatWindow[] knownSignatures = {KnownSignature.FIRST, KnownSignature.SECOND};
}
