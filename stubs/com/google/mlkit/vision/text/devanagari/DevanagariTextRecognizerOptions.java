// Stand-in for ML Kit's DevanagariTextRecognizerOptions (com.google.mlkit:text-recognition-devanagari, which the
// registry does not serve): the options that select the Latin-and-Devanagari on-device text recognition
// model for TextRecognition.getClient.
package com.google.mlkit.vision.text.devanagari;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public class DevanagariTextRecognizerOptions implements TextRecognizerOptionsInterface {

    private final Executor executor;

    public DevanagariTextRecognizerOptions() {
        this(null);
    }

    public DevanagariTextRecognizerOptions(Executor executor) {
        this.executor = executor;
    }

    @Override
    public int getLoggingEventId() {
        return 0;
    }

    @Override
    public int getLoggingLanguageOption() {
        return LATIN_AND_DEVANAGARI;
    }

    @Override
    public String getConfigLabel() {
        return "devanagari";
    }

    @Override
    public String getLanguageHint() {
        return "hi";
    }

    @Override
    public String getLoggingLibraryName() {
        return "play-services-mlkit-text-recognition-devanagari";
    }

    @Override
    public String getLoggingLibraryNameForOptionalModule() {
        return "play-services-mlkit-text-recognition-devanagari";
    }

    @Override
    public String getModuleId() {
        return "com.google.android.gms.vision.ocr.devanagari";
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
