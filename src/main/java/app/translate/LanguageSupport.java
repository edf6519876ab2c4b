package app.translate;

import java.util.Locale;
import java.util.Map;

import maps.MapUtils;
import model.ColorResult;

/**
 * Both maps currently hold the same 33 codes; they are kept separate so source and target support
 * can differ.
 */
public abstract class LanguageSupport {
    // Language code to display name
    public static final Object sourceLanguages = MapUtils.mapOf(new ColorResult("ar", "Arabic"), new ColorResult("bg", "Bulgarian"), new ColorResult("cs", "Czech"), new ColorResult("da", "Danish"), new ColorResult("de", "German"), new ColorResult("el", "Greek"), new ColorResult("en", "English"), new ColorResult("es", "Spanish"), new ColorResult("et", "Estonian"), new ColorResult("fi", "Finnish"), new ColorResult("fr", "French"), new ColorResult("he", "Hebrew"), new ColorResult("hu", "Hungarian"), new ColorResult("id", "Indonesian"), new ColorResult("it", "Italian"), new ColorResult("ja", "Japanese"), new ColorResult("ko", "Korean"), new ColorResult("lt", "Lithuanian"), new ColorResult("lv", "Latvian"), new ColorResult("nb", "Norwegian Bokmål"), new ColorResult("nl", "Dutch"), new ColorResult("pl", "Polish"), new ColorResult("pt", "Portuguese"), new ColorResult("ro", "Romanian"), new ColorResult("ru", "Russian"), new ColorResult("sk", "Slovak"), new ColorResult("sl", "Slovenian"), new ColorResult("sv", "Swedish"), new ColorResult("th", "Thai"), new ColorResult("tr", "Turkish"), new ColorResult("uk", "Ukrainian"), new ColorResult("vi", "Vietnamese"), new ColorResult("zh", "Chinese"));
    /**
     * Lookups go by two-letter base code only, so region variants such as pt-BR or zh-TW cannot be
     * told apart here.
     */
    public static final Object targetLanguages = MapUtils.mapOf(new ColorResult("ar", "Arabic"), new ColorResult("bg", "Bulgarian"), new ColorResult("cs", "Czech"), new ColorResult("da", "Danish"), new ColorResult("de", "German"), new ColorResult("el", "Greek"), new ColorResult("en", "English"), new ColorResult("es", "Spanish"), new ColorResult("et", "Estonian"), new ColorResult("fi", "Finnish"), new ColorResult("fr", "French"), new ColorResult("he", "Hebrew"), new ColorResult("hu", "Hungarian"), new ColorResult("id", "Indonesian"), new ColorResult("it", "Italian"), new ColorResult("ja", "Japanese"), new ColorResult("ko", "Korean"), new ColorResult("lt", "Lithuanian"), new ColorResult("lv", "Latvian"), new ColorResult("nb", "Norwegian Bokmål"), new ColorResult("nl", "Dutch"), new ColorResult("pl", "Polish"), new ColorResult("pt", "Portuguese"), new ColorResult("ro", "Romanian"), new ColorResult("ru", "Russian"), new ColorResult("sk", "Slovak"), new ColorResult("sl", "Slovenian"), new ColorResult("sv", "Swedish"), new ColorResult("th", "Thai"), new ColorResult("tr", "Turkish"), new ColorResult("uk", "Ukrainian"), new ColorResult("vi", "Vietnamese"), new ColorResult("zh", "Chinese"));

    public static boolean isTranslationSupported(String srcLang, String targetLang) {
        // Keys are lowercase base codes, so a tag reduced to e.g. "ZH" becomes "zh" and matches.
        // Locale.ROOT keeps the lowercasing the same under any device locale.
        String lowerCase = LocalesManager.getBaseLanguage(targetLang).toLowerCase(Locale.ROOT);
        String lowerCase2 = LocalesManager.getBaseLanguage(srcLang).toLowerCase(Locale.ROOT);
        // The "auto" check uses the raw srcLang, before base-language reduction and lowercasing,
        // so only the exact lowercase string counts as auto-detect. Target has no such escape.
        return (srcLang.equals("auto") || ((Map)sourceLanguages).containsKey(lowerCase2)) && ((Map)targetLanguages).containsKey(lowerCase);
    }

    public static boolean isSourceSupported(String srcLang) {
        // Checked before getBaseLanguage so "auto" is accepted without being parsed as a language
        // tag.
        if (srcLang.equals("auto")) {
            return true;
        }
        String lowerCase = LocalesManager.getBaseLanguage(srcLang).toLowerCase(Locale.ROOT);
        return ((Map)sourceLanguages).containsKey(lowerCase);
    }

    public static boolean isTargetSupported(String targetLang) {
        // Unlike the source check, "auto" is never accepted as a target.
        String lowerCase = LocalesManager.getBaseLanguage(targetLang).toLowerCase(Locale.ROOT);
        return ((Map)targetLanguages).containsKey(lowerCase);
    }
}
