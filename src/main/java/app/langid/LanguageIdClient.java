package app.langid;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import languageid.LanguageIdentifierHolder;

/**
 * Tells the language of the text on an image: the on-device recogniser reads the image, and the
 * language identifier names the language of what it read ("und" when it finds none).
 */
public final class LanguageIdClient {
    private TextRecognizer recognizer;

    /**
     * Synchronized, so concurrent first calls create one recogniser, not two.
     */
    public synchronized Task<String> identify(InputImage image) {
        if (recognizer == null) {
            // Created on first use with the Latin-script options, then kept for later calls.
            recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        }
        // onSuccessTask chains the identification, so a recognition failure fails the returned
        // task and no identification runs.
        return recognizer.process(image)
                .onSuccessTask((Text text) -> LanguageIdentifierHolder.languageIdentifier.identify(text.getText()));
    }
}
