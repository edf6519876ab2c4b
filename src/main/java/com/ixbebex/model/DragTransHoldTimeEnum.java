package com.ixbebex.model;

/**
 * How long a drag must rest on one spot before the drag translation fires; value is in
 * milliseconds.
 */
public enum DragTransHoldTimeEnum {
    SHORT(300L),
    MEDIUM(500L),
    LONG(800L),
    VERY_LONG(1200L);

    /**
     * Milliseconds, from 300 to 1200, rising in declaration order.
     */
    public final long value;

    DragTransHoldTimeEnum(long value) {
        this.value = value;
    }

    public final long getValue() {
        return value;
    }
}
