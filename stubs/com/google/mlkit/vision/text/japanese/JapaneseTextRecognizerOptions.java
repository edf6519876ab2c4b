// Stand-in for ML Kit's JapaneseTextRecognizerOptions (com.google.mlkit:text-recognition-japanese, which the
// registry does not serve): the options that select the Latin-and-Japanese on-device text recognition
// model for TextRecognition.getClient.
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {

    private final Executor executor;

    public JapaneseTextRecognizerOptions() {
        this(null);
    }

    public JapaneseTextRecognizerOptions(Executor executor) {
        this.executor = executor;
    }

    @Override
    public int getLoggingEventId() {
        return 0;
    }

    @Override
    public int getLoggingLanguageOption() {
        return LATIN_AND_JAPANESE;
    }

    @Override
    public String getConfigLabel() {
        return "japanese";
    }

    @Override
    public String getLanguageHint() {
        return "ja";
    }

    @Override
    public String getLoggingLibraryName() {
        return "play-services-mlkit-text-recognition-japanese";
    }

    @Override
    public String getLoggingLibraryNameForOptionalModule() {
        return "play-services-mlkit-text-recognition-japanese";
    }

    @Override
    public String getModuleId() {
        return "com.google.android.gms.vision.ocr.japanese";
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
