/*
 * Maps TranslationSpeechPresentMode ordinals to case numbers, NO = 1 and ONLY_SPEECH = 2, and
 * leaves all other constants at 0. A NoSuchFieldError for either listed constant is caught, so its
 * slot also stays 0.
 */
package app.overlay.ui;

import com.ixbebex.model.TranslationSpeechPresentMode;

// Ordinal lookup table for switches over TranslationSpeechPresentMode
public abstract class SpeechPresentModeMap {
    public static final int[] $SwitchMap$com$ixbebex$model$TranslationSpeechPresentMode;

    static {
        int[] is = new int[TranslationSpeechPresentMode.values().length];
        try {
            is[TranslationSpeechPresentMode.NO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TranslationSpeechPresentMode.ONLY_SPEECH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixbebex$model$TranslationSpeechPresentMode = is;
    }
}
