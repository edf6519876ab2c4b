/*
 * Three text-to-speech content choices, each with an int code equal to its ordinal (0 to 2).
 * getValue() returns that code, and getEntries() returns the cached constants in declaration
 * order.
 */
package com.ixbebex.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.TtsContentModeCompanion;

public enum TtsContentMode {
    TRANSLATION(0),
    ORIGINAL(1),
    ORIGINAL_AND_TRANSLATION(2);

    public static final TtsContentModeCompanion Companion = new TtsContentModeCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    TtsContentMode(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
