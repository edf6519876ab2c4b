package com.ixbebex.pocr_native;

import androidx.annotation.Keep;

import com.bumptech.glide.OooO0OO_2;

import enums.EnumEntryList;

@Keep
public enum RecModelType {
    /**
     * Each value equals its ordinal; reordering constants changes ordinal() but not getValue().
     */
    DEFAULT(0),
    KOREAN(1),
    LATIN(2),
    ESLAV(3);
    
    private static final EnumEntryList entries = OooO0OO_2.OooOooO(values());
    private final int value;

    RecModelType(int value) {
        this.value = value;
    }

    public static EnumEntryList getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
