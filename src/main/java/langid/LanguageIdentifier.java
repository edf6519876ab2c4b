package langid;

import java.util.List;

import app.activity.Logger;
import kotlin.jvm.functions.Function2;
import languageid.LanguageIdentifierHolder;

/**
 * Identifies the language of a group of texts (joined line by line) with the shared language
 * identifier; callback gets (language tag, null), (null, null) when no language was found
 * ("und"), or (null, error).
 */
public final class LanguageIdentifier {
    private LanguageIdentifier() {
    }

    public static void identify(List texts, Function2 callback) {
        StringBuilder joined = new StringBuilder();
        for (Object text : texts) {
            // A newline goes only between texts, so ["a", "b"] becomes "a\nb".
            if (joined.length() > 0) {
                joined.append('\n');
            }
            // A non-string element is added by its string form, and null adds "null".
            joined.append(text);
        }
        String input = joined.toString();
        Logger.info("LanguageIdentificationManager", "identify language begin:" + input);
        // Each identification answers the callback once, with either a result or an error.
        LanguageIdentifierHolder.languageIdentifier.identify(input)
                .addOnSuccessListener(language -> callback.invoke("und".equals(language) ? null : language, null))
                .addOnFailureListener(e -> callback.invoke(null, e));
    }
}
