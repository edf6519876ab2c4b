// Stand-in for the holder of ML Kit's on-device language identification client (the model is
// device-only): the shared identifier hands the text to the bundled identifier stand-in
// (ThickLanguageIdentifier) off the calling thread and yields its most likely language, "und" when
// it finds none.
package languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.languageid.IdentifiedLanguage;
import com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LanguageIdentifierHolder {

    public static final LanguageIdentifierHolder languageIdentifier = new LanguageIdentifierHolder();

    /** ML Kit's default confidence threshold for the single most likely language. */
    private static final float MIN_CONFIDENCE = 0.5f;

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final ThickLanguageIdentifier identifier = new ThickLanguageIdentifier(null);

    private LanguageIdentifierHolder() {
        this.identifier.load();
    }

    /** The BCP-47 tag of text's language. */
    public Task<String> identify(String text) {
        return identify(text, MIN_CONFIDENCE);
    }

    /** The BCP-47 tag of text's language, "und" when none reaches minConfidence. */
    public Task<String> identify(String text, float minConfidence) {
        return Tasks.call(this.executor, () -> {
            ArrayList<IdentifiedLanguage> languages = this.identifier.identifyPossibleLanguages(text, minConfidence);
            return languages.isEmpty() ? "und" : languages.get(0).getLanguageTag();
        });
    }
}
