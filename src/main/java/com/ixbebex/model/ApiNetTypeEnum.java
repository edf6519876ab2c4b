package com.ixbebex.model;

/**
 * The API network the app talks to; NotSpecified lets the app pick by region. value is what settings store.
 */
public enum ApiNetTypeEnum {
    NotSpecified(0),
    GLOBAL(1),
    CHINA_PRC(2),
    RUS(3);

    /**
     * value is what gets stored, not ordinal(). Keep existing numbers when reordering or adding
     * constants.
     */
    private final int value;

    ApiNetTypeEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
