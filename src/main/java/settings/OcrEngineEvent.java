package settings;

import app.translate.AppState;

/**
 * Settings that record which OCR engine and translation features have been used, and the live
 * translate mode stored under "translate_model".
 */
public final class OcrEngineEvent {
    private OcrEngineEvent() {
    }

    public static final AppState ocrEngineLocalAccurateHasUsed = new AppState("ocr_engine_local_accurate_has_used", false);
    /**
     * The key stays "translate_model" so values already saved keep reading; the default is 1.
     */
    public static final AppState translateMode = new AppState("translate_model", 1);
    public static final AppState offlineTranslationHasUsed = new AppState("offline_translation_has_used", false);
}
