package com.ixbebex.model;

/**
 * The OCR engines a capture can run through; each keeps a stored int (getValue()) apart from its
 * ordinal, which is what settings and OcrServerItem.type hold.
 */
public enum OcrEngineType {
    /**
     * Each value equals its ordinal; a new engine takes the next number, 6, to keep that.
     */
    IxbebexServer(0),
    FastLocal(1),
    AccurateLocal(2),
    IxbebexWindowsEdition(3),
    KOMAOCR(4),
    PPOCRV5(5);

    private final int value;

    OcrEngineType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

}
