/*
 * Unchecked exception that hands the catcher the font entry it was built with.
 */
package com.ixbebex.manager;

import com.ixbebex.model.CustomFontEntry;

public final class CustomFontManager$DuplicateFontException extends RuntimeException {
    /**
     * Stored unchecked, so it is null if null is passed.
     */
    public final CustomFontEntry existingEntry;

    public CustomFontManager$DuplicateFontException(CustomFontEntry entry) {
        super("font already imported");
        this.existingEntry = entry;
    }
}
