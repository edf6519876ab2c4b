// Stand-in for ML Kit's bundled language identifier (its on-device model is not served). It
// identifies a text's language from the Unicode scripts of its letters: kana means Japanese, Hangul
// Korean, Han without kana Chinese, and each other script its main language; Latin text is scored by
// common short words of English, French, German, Spanish, Italian and Portuguese. Confidence is the
// share of the letters (or, for Latin text, of the matched words) that speak for the language.
package com.google.mlkit.nl.languageid.bundled.internal;

import android.content.Context;

import com.google.mlkit.nl.languageid.IdentifiedLanguage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ThickLanguageIdentifier {
    private static final Map<String, Set<String>> LATIN_WORDS = new LinkedHashMap<>();

    static {
        // Latin text in any language but these six is reported as one of them or not at all.
        LATIN_WORDS.put("en", words("the and of to is in that it you for with this are was on be not have"));
        LATIN_WORDS.put("fr", words("le la les et des est une un que pas pour dans du ce il vous je sur"));
        LATIN_WORDS.put("de", words("der die das und ist nicht ein eine ich zu mit sie es den von auf"));
        LATIN_WORDS.put("es", words("el la los las y es que en un una por con para no se del lo como"));
        LATIN_WORDS.put("it", words("il la che e di un una per non sono con del gli le della questo"));
        LATIN_WORDS.put("pt", words("o a os as e que de um uma para com não do da em se no na"));
    }

    private final Context context;
    private boolean loaded;

    public ThickLanguageIdentifier(Context context) {
        this.context = context;
    }

    private static Set<String> words(String list) {
        return new HashSet<>(Arrays.asList(list.split(" ")));
    }

    public void load() {
        loaded = true;
    }

    public void release() {
        loaded = false;
    }

    /** The languages the text may be in, most likely first, each at least minConfidence; "und" when none is. */
    public ArrayList<IdentifiedLanguage> identifyPossibleLanguages(String text, float minConfidence) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        int letters = 0;
        boolean kana = false;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (!Character.isLetter(cp)) {
                continue;
            }
            letters++;
            String lang = scriptLanguage(Character.UnicodeScript.of(cp));
            if (lang != null) {
                counts.merge(lang, 1, Integer::sum);
            }
            kana |= "ja".equals(lang);
        }
        if (kana && counts.containsKey("zh")) {
            counts.merge("ja", counts.remove("zh"), Integer::sum);
        }
        ArrayList<IdentifiedLanguage> result = new ArrayList<>();
        if (letters > 0) {
            int latin = counts.getOrDefault("latin", 0);
            counts.remove("latin");
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                add(result, e.getKey(), e.getValue() / (float) letters, minConfidence);
            }
            if (latin > 0) {
                addLatin(result, text, latin / (float) letters, minConfidence);
            }
        }
        result.sort((a, b) -> Float.compare(b.getConfidence(), a.getConfidence()));
        if (result.isEmpty()) {
            result.add(new IdentifiedLanguage("und", 1f));
        }
        return result;
    }

    private static void add(ArrayList<IdentifiedLanguage> result, String lang, float confidence, float min) {
        if (confidence >= min) {
            result.add(new IdentifiedLanguage(lang, confidence));
        }
    }

    private static void addLatin(ArrayList<IdentifiedLanguage> result, String text, float share, float min) {
        String[] tokens = text.toLowerCase(Locale.ROOT).split("[^\\p{L}]+");
        Map<String, Integer> hits = new LinkedHashMap<>();
        int total = 0;
        for (String token : tokens) {
            for (Map.Entry<String, Set<String>> e : LATIN_WORDS.entrySet()) {
                if (e.getValue().contains(token)) {
                    hits.merge(e.getKey(), 1, Integer::sum);
                    total++;
                }
            }
        }
        for (Map.Entry<String, Integer> e : hits.entrySet()) {
            add(result, e.getKey(), share * e.getValue() / total, min);
        }
    }

    private static String scriptLanguage(Character.UnicodeScript script) {
        // Each script stands for one language here, so Ukrainian reads as Russian and Marathi as
        // Hindi; the model tells such languages apart.
        switch (script) {
            case HAN: return "zh";
            case HIRAGANA:
            case KATAKANA: return "ja";
            case HANGUL: return "ko";
            case CYRILLIC: return "ru";
            case ARABIC: return "ar";
            case HEBREW: return "iw";
            case THAI: return "th";
            case GREEK: return "el";
            case DEVANAGARI: return "hi";
            case LATIN: return "latin";
            default: return null;
        }
    }
}
