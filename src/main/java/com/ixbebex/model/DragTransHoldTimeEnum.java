package com.ixbebex.model;

/**
 * How long the floating button must be held before a drag translates; value is in milliseconds.
 */
public enum DragTransHoldTimeEnum {
    SHORT(300),
    MEDIUM(500),
    LONG(800),
    VERY_LONG(1200);

    private final int value;

    DragTransHoldTimeEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
