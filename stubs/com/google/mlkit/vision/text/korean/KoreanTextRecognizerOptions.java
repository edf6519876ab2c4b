// Stand-in for ML Kit's KoreanTextRecognizerOptions (com.google.mlkit:text-recognition-korean, which the
// registry does not serve): the options that select the Latin-and-Korean on-device text recognition
// model for TextRecognition.getClient.
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {

    private final Executor executor;

    public KoreanTextRecognizerOptions() {
        this(null);
    }

    public KoreanTextRecognizerOptions(Executor executor) {
        this.executor = executor;
    }

    @Override
    public int getLoggingEventId() {
        return 0;
    }

    @Override
    public int getLoggingLanguageOption() {
        return LATIN_AND_KOREAN;
    }

    @Override
    public String getConfigLabel() {
        return "korean";
    }

    @Override
    public String getLanguageHint() {
        return "ko";
    }

    @Override
    public String getLoggingLibraryName() {
        return "play-services-mlkit-text-recognition-korean";
    }

    @Override
    public String getLoggingLibraryNameForOptionalModule() {
        return "play-services-mlkit-text-recognition-korean";
    }

    @Override
    public String getModuleId() {
        return "com.google.android.gms.vision.ocr.korean";
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public boolean getIsThickClient() {
        return false;
    }
}
