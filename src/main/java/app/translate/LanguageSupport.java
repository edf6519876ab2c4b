/*
 * Decides whether a translation source, target, or source/target pair is supported. Each check
 * first reduces the tag to its base language through LocalesManager. It then lowercases that with
 * the root locale and looks it up in one of two code-to-name maps. The source side also accepts
 * the literal "auto" without any lookup. The two maps list the same entries, so any code accepted
 * on one side is accepted on the other.
 */
package app.translate;

import java.util.Locale;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public abstract class LanguageSupport {
    /** The single instance, read by callers that go through the object rather than its statics. */
    public static final LanguageSupport INSTANCE = new LanguageSupport() {
    };
    // Language code to display name
    public static final Object sourceLanguages = MapsKt.mapOf(new Pair("ar", "Arabic"), new Pair("bg", "Bulgarian"), new Pair("cs", "Czech"), new Pair("da", "Danish"), new Pair("de", "German"), new Pair("el", "Greek"), new Pair("en", "English"), new Pair("es", "Spanish"), new Pair("et", "Estonian"), new Pair("fi", "Finnish"), new Pair("fr", "French"), new Pair("he", "Hebrew"), new Pair("hu", "Hungarian"), new Pair("id", "Indonesian"), new Pair("it", "Italian"), new Pair("ja", "Japanese"), new Pair("ko", "Korean"), new Pair("lt", "Lithuanian"), new Pair("lv", "Latvian"), new Pair("nb", "Norwegian Bokmål"), new Pair("nl", "Dutch"), new Pair("pl", "Polish"), new Pair("pt", "Portuguese"), new Pair("ro", "Romanian"), new Pair("ru", "Russian"), new Pair("sk", "Slovak"), new Pair("sl", "Slovenian"), new Pair("sv", "Swedish"), new Pair("th", "Thai"), new Pair("tr", "Turkish"), new Pair("uk", "Ukrainian"), new Pair("vi", "Vietnamese"), new Pair("zh", "Chinese"));
    /**
     * Only the target checks read this map, and only the source checks read sourceLanguages; both
     * are declared as Object, so each use casts them to Map.
     */
    public static final Object targetLanguages = MapsKt.mapOf(new Pair("ar", "Arabic"), new Pair("bg", "Bulgarian"), new Pair("cs", "Czech"), new Pair("da", "Danish"), new Pair("de", "German"), new Pair("el", "Greek"), new Pair("en", "English"), new Pair("es", "Spanish"), new Pair("et", "Estonian"), new Pair("fi", "Finnish"), new Pair("fr", "French"), new Pair("he", "Hebrew"), new Pair("hu", "Hungarian"), new Pair("id", "Indonesian"), new Pair("it", "Italian"), new Pair("ja", "Japanese"), new Pair("ko", "Korean"), new Pair("lt", "Lithuanian"), new Pair("lv", "Latvian"), new Pair("nb", "Norwegian Bokmål"), new Pair("nl", "Dutch"), new Pair("pl", "Polish"), new Pair("pt", "Portuguese"), new Pair("ro", "Romanian"), new Pair("ru", "Russian"), new Pair("sk", "Slovak"), new Pair("sl", "Slovenian"), new Pair("sv", "Swedish"), new Pair("th", "Thai"), new Pair("tr", "Turkish"), new Pair("uk", "Ukrainian"), new Pair("vi", "Vietnamese"), new Pair("zh", "Chinese"));

    public static boolean isTranslationSupported(String srcLang, String targetLang) {
        // The root locale keeps the lowercasing independent of the device locale, so that "I" does
        // not turn into a dotless i under a Turkish locale.
        String lowerCase = LocalesManager.getBaseLanguage(targetLang).toLowerCase(Locale.ROOT);
        String lowerCase2 = LocalesManager.getBaseLanguage(srcLang).toLowerCase(Locale.ROOT);
        // The "auto" test compares the raw srcLang case-sensitively, so "AUTO" falls through to
        // the map lookup; for example ("auto", "de") returns true and ("auto", "xx") returns
        // false.
        return (srcLang.equals("auto") || ((Map)sourceLanguages).containsKey(lowerCase2)) && ((Map)targetLanguages).containsKey(lowerCase);
    }

    public static boolean isSourceSupported(String srcLang) {
        // Returns before LocalesManager is called, so "auto" never reaches the map.
        if (srcLang.equals("auto")) {
            return true;
        }
        String lowerCase = LocalesManager.getBaseLanguage(srcLang).toLowerCase(Locale.ROOT);
        return ((Map)sourceLanguages).containsKey(lowerCase);
    }

    public static boolean isTargetSupported(String targetLang) {
        String lowerCase = LocalesManager.getBaseLanguage(targetLang).toLowerCase(Locale.ROOT);
        return ((Map)targetLanguages).containsKey(lowerCase);
    }
}
