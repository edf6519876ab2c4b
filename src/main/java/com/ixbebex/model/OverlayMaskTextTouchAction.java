package com.ixbebex.model;

import modelcompanion.TouchActionCompanion;

/**
 * What touching a translated text on the overlay mask does: nothing, zoom it or drag it; value is what settings store.
 */
public enum OverlayMaskTextTouchAction {
    NO(0),
    ZOOM(1),
    DRAG(2);

    /**
     * A static helper object kept as a field; its logic sits in TouchActionCompanion, not this
     * enum.
     */
    public static final TouchActionCompanion Companion = new TouchActionCompanion();

    private final int value;

    OverlayMaskTextTouchAction(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
