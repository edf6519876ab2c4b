package app.mode;

import app.layout.CyreRelMode;

/**
 * Looks up a recognition mode by the code stored in settings or passed in an intent.
 */
public final class IntentHandler {

    /** Returns null when no mode has this code. */
    public static CyreRelMode fromCode(int code) {
        // A linear scan in declaration order, so if two modes share a code the first one wins.
        for (CyreRelMode mode : CyreRelMode.values()) {
            if (mode.code == code) {
                return mode;
            }
        }
        return null;
    }

    /**
     * Same lookup under another name; it also returns null for an unknown value.
     */
    public static CyreRelMode fromValue(int value) {
        return fromCode(value);
    }
}
