package com.ixbebex.model;

/**
 * The engines that recognise text: the two on-device ones, the app's OCR server and a user's own
 * OCR server (the Windows edition), and the KOMA and PP-OCRv5 models. The int value is what the
 * ocr_server_item table stores in its type column.
 */
public enum OcrEngineType {
    FastLocal(0),
    AccurateLocal(1),
    IxbebexServer(2),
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
