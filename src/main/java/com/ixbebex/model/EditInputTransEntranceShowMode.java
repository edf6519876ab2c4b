package com.ixbebex.model;

/**
 * Where the translate entrance is shown next to an edited input field, or NO to hide it; value is what settings store.
 */
public enum EditInputTransEntranceShowMode {
    /**
     * Settings store these ints, so changing one makes a saved choice read as another position.
     */
    NO(0),
    LEFT(1),
    RIGHT(2),
    TOP_CENTER(3),
    BOTTOM_LEFT(4),
    BOTTOM_CENTER(5),
    BOTTOM_RIGHT(6);

    private final int value;

    EditInputTransEntranceShowMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
