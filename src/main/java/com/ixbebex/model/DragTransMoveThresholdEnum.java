package com.ixbebex.model;

/**
 * How far a finger must move before a hold counts as a drag; value is in pixels.
 */
public enum DragTransMoveThresholdEnum {
    TINY(5),
    SMALL(10),
    LARGE(20),
    VERY_LARGE(40);

    private final int value;

    DragTransMoveThresholdEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
