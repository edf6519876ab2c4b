package com.ixbebex.model;

/**
 * Text size of the drag translation result window; value is in sp.
 */
public enum DragTransResultFontSizeEnum {
    /**
     * Sizes rise by 2 sp per step, from 12 up to 20.
     */
    VERY_SMALL(12),
    SMALL(14),
    MEDIUM(16),
    LARGE(18),
    VERY_LARGE(20);

    public final int value;

    DragTransResultFontSizeEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
