// Stand-in for ML Kit's on-device language identification client (com.google.mlkit:language-id,
// a device-only model that cannot run here): the shared identifier names the language of a text
// from the Unicode scripts its letters belong to, and "und" when no script decides it.
package languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LanguageIdentifierHolder {

    public static final LanguageIdentifierHolder languageIdentifier = new LanguageIdentifierHolder();

    private final Executor executor = Executors.newSingleThreadExecutor();

    private LanguageIdentifierHolder() {
    }

    /** The BCP-47 code of text's language, worked out off the calling thread. */
    public Task<String> identify(String text) {
        return Tasks.call(this.executor, () -> identifySync(text));
    }

    static String identifySync(String text) {
        int han = 0, kana = 0, hangul = 0, cyrillic = 0, arabic = 0, thai = 0, latin = 0, greek = 0, hebrew = 0, devanagari = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            Character.UnicodeScript script = Character.UnicodeScript.of(cp);
            switch (script) {
                case HAN: han++; break;
                case HIRAGANA: case KATAKANA: kana++; break;
                case HANGUL: hangul++; break;
                case CYRILLIC: cyrillic++; break;
                case ARABIC: arabic++; break;
                case THAI: thai++; break;
                case LATIN: latin++; break;
                case GREEK: greek++; break;
                case HEBREW: hebrew++; break;
                case DEVANAGARI: devanagari++; break;
                default: break;
            }
        }
        // Kana decides Japanese even among Han characters; Han alone is Chinese.
        if (kana > 0) {
            return "ja";
        }
        int[] counts = {han, hangul, cyrillic, arabic, thai, greek, hebrew, devanagari, latin};
        String[] codes = {"zh", "ko", "ru", "ar", "th", "el", "he", "hi", "en"};
        int best = -1;
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] > 0 && (best < 0 || counts[i] > counts[best])) {
                best = i;
            }
        }
        return best < 0 ? "und" : codes[best];
    }
}
