package com.ixbebex.model;

/**
 * How the area of an area translation is chosen: detected automatically or drawn by hand; value is what settings store.
 */
public enum IxvaVexAreaSelectionModeEnum {
    /**
     * Settings hold 0 or 1; changing either flips stored choices.
     */
    Auto(0),
    Manual(1);

    private final int value;

    IxvaVexAreaSelectionModeEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
