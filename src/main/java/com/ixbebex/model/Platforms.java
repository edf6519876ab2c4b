package com.ixbebex.model;

/**
 * Platform of a device that asks to sign in by QR code; value is the number the QR code carries.
 */
public enum Platforms {
    /**
     * These numbers travel in the QR code, so both ends must agree on them.
     */
    ANDROID(0),
    WIN(1),
    MAC(2),
    /** A browser; its number follows the others, as no code here names it. */
    WEB(3);

    private final int value;

    Platforms(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
