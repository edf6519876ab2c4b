package com.ixbebex.model;

/**
 * How far, in pixels, a finger may move while holding before the hold counts as a move.
 */
public enum DragTransMoveThresholdEnum {
    /**
     * Each step doubles the one before from SMALL on: 10, 20, 40 pixels.
     */
    TINY(5),
    SMALL(10),
    LARGE(20),
    VERY_LARGE(40);

    public final int value;

    DragTransMoveThresholdEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
