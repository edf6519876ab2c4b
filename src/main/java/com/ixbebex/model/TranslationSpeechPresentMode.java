package com.ixbebex.model;

/**
 * How a translation job presents its result: NO shows the text only, ONLY_SPEECH speaks it without
 * drawing it, SPEECH_AND_TEXT does both.
 */
public enum TranslationSpeechPresentMode {
    /**
     * NO still shows the text; it only turns speech off.
     */
    NO,
    ONLY_SPEECH,
    SPEECH_AND_TEXT
}
