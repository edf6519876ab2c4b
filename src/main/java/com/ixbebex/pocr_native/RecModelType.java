/*
 * Enumerates the four recognition model families, each carrying a fixed integer code from 0 to 3
 * that getValue returns.
 */
package com.ixbebex.pocr_native;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

@Keep
public enum RecModelType {
    DEFAULT(0),
    KOREAN(1),
    LATIN(2),
    ESLAV(3);
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * The explicit code does not depend on ordinal, so it stays the same if the constants are
     * reordered.
     */
    private final int value;

    RecModelType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
