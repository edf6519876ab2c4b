/*
 * Unchecked exception with a fixed message, no cause and no fields.
 */
package com.ixbebex.manager;

public final class CustomFontManager$InvalidFontException extends RuntimeException {
    public CustomFontManager$InvalidFontException() {
        super("invalid font file");
    }
}
