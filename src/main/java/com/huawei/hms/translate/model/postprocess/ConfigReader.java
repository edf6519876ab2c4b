package com.huawei.hms.translate.model.postprocess;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The post-processing settings by key: language lists that share a rule, and the Serbian
 * Cyrillic-to-Latin letter table. Unknown keys give null.
 */
public final class ConfigReader {
    /**
     * The map is filled only in the static initializer and never written afterwards. Class
     * initialization makes the filled map visible to every thread.
     */
    private static final Map<String, Object> VALUES = new HashMap<>();

    static {
        // Arrays.asList lists are fixed-size: add and remove throw UnsupportedOperationException,
        // and set writes through. Only the letter table is unmodifiable.
        VALUES.put("same_senttoken_language", Arrays.asList("en", "fr", "de", "es", "it", "pt", "nl", "pl", "ru", "tr", "id", "ms", "vi", "sr"));
        VALUES.put("no_latins_lang_list", Arrays.asList("ru", "uk", "be", "bg", "sr", "ar", "fa", "he", "hi", "th", "el", "ka", "hy"));
        VALUES.put("no_space_lang_list", Arrays.asList("zh", "ja", "th", "lo", "my", "km"));
        VALUES.put("long_num_fix_lang_list", Arrays.asList("zh", "ja", "ko"));
        VALUES.put("opposite_num_lang_list", Arrays.asList("ar", "fa", "he", "ur"));
        VALUES.put("space_num_lang_list", Arrays.asList("fr", "ru", "pl", "cs", "sv", "fi", "nb"));
        VALUES.put("zh_punctuation_lang_list", Arrays.asList("zh", "ja"));
        VALUES.put("SR_CYR_TO_LAT_DICT", Collections.unmodifiableMap(serbianCyrillicToLatin()));
    }

    private ConfigReader() {
    }

    /**
     * Same lookup as getValue. Callers cast the result to the type stored under the key.
     */
    public static Object get(String key) {
        return VALUES.get(key);
    }

    public static Object getValue(String key) {
        return VALUES.get(key);
    }

    private static Map<String, String> serbianCyrillicToLatin() {
        String[] pairs = {
                "а", "a", "б", "b", "в", "v", "г", "g", "д", "d", "ђ", "đ", "е", "e", "ж", "ž", "з", "z",
                "и", "i", "ј", "j", "к", "k", "л", "l", "љ", "lj", "м", "m", "н", "n", "њ", "nj", "о", "o",
                "п", "p", "р", "r", "с", "s", "т", "t", "ћ", "ć", "у", "u", "ф", "f", "х", "h", "ц", "c",
                "ч", "č", "џ", "dž", "ш", "š",
                "А", "A", "Б", "B", "В", "V", "Г", "G", "Д", "D", "Ђ", "Đ", "Е", "E", "Ж", "Ž", "З", "Z",
                "И", "I", "Ј", "J", "К", "K", "Л", "L", "Љ", "Lj", "М", "M", "Н", "N", "Њ", "Nj", "О", "O",
                "П", "P", "Р", "R", "С", "S", "Т", "T", "Ћ", "Ć", "У", "U", "Ф", "F", "Х", "H", "Ц", "C",
                "Ч", "Č", "Џ", "Dž", "Ш", "Š"
        };
        // LinkedHashMap keeps table order, lowercase first. Digraphs become two letters in title
        // case: "Љ" maps to "Lj", not "LJ".
        Map<String, String> map = new LinkedHashMap<>();
        // pairs must have an even length, or pairs[i + 1] throws.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
