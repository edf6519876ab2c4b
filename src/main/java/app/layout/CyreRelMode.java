package app.layout;

import app.mode.IntentHandler;

/**
 * How the screen text is read: by capturing and recognising the screen (OCR), or through the
 * accessibility service's node tree (ACCESSIBILITY). The code is what is stored under
 * "recognition_mode" and passed in intents.
 */
public enum CyreRelMode {
    OCR(1),
    ACCESSIBILITY(2);

    public static final IntentHandler intentHandler = new IntentHandler();
    /**
     * The same object under a second name.
     */
    public static final IntentHandler Companion = intentHandler;

    public final int code;
    /**
     * Always equal to code; e.g. both are 2 for ACCESSIBILITY.
     */
    public final int value;

    /**
     * Codes are stored values, so renumbering changes what saved settings and sent intents mean.
     */
    CyreRelMode(int code) {
        this.code = code;
        this.value = code;
    }

    public int getCode() {
        return code;
    }

    public int getValue() {
        return value;
    }

    /** Returns null when no mode has this code. */
    public static CyreRelMode findMode(int code) {
        return IntentHandler.fromCode(code);
    }
}
