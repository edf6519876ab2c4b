/*
 * Holds the fixed lookup data for locale handling: language-code lists, per-language scale factors
 * and weights, fallback language pairs, package-name patterns, colors and position names. Every
 * field is static and final and is filled once when the class loads, mostly in the static
 * initializer. The maps are ordinary HashMap and LinkedHashMap objects, so any code that changes
 * one changes it for every reader.
 */
package app.locale;

import android.graphics.Color;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.provider.OverlayTextUtil;
import collections.ListUtils;
import collections.MapUtils;
import kotlin.Pair;
import text.VendorPattern;

abstract public class LocaleConstants {

    /**
     * Six position names: four corners plus "top_center" and "bottom_center".
     */
    public static final List<String> cornerPositions;
    /**
     * Must stay one of the values listed in modes (0, 1, 2).
     */
    public static final int defaultMode = 2;
    public static final int primaryColor;
    public static final List<String> verticalPositions = ListUtils.listOf("top", "bottom");
    public static final List<Integer> modes = ListUtils.listOf(0, 1, 2);
    public static final List<VendorPattern> vendorPackagePatterns;
    public static final List<String> thaiLanguages;
    public static final List<String> ruZhHansLocales = ListUtils.listOf("ru", "zh_Hans");
    public static final List<String> ruZhHantLocales = ListUtils.listOf("ru", "zh_Hant");
    public static final List<String> ukBeLocales = ListUtils.listOf("uk", "be");
    /**
     * Thirty-three language codes, in alphabetical order.
     */
    public static final List<String> precision = ListUtils.listOf(
            "af", "cs", "da", "de", "en", "es", "et", "fi", "fr", "ga",
            "gl", "hr", "hu", "id", "is", "it", "lt", "lv", "ms", "mt",
            "nl", "no", "pl", "pt", "ro", "sk", "sl", "sq", "sv", "sw",
            "tr", "uz", "vi"
    );
    public static final List<Integer> weightValues;
    public static final int whiteColor;
    public static final HashMap<String, String> legacyLanguageCodes;
    public static final HashMap<String, Float> baseScales;
    public static final HashMap<String, Float> scaleFactors;
    /**
     * Two entries, 87.5 and 92.5.
     */
    public static final Float[] percentSizes = {Float.valueOf(87.5f), Float.valueOf(92.5f)};
    public static final LinkedHashMap<String, Float> languageWeights;
    public static final List<Pair> fallbackPairs;
    /**
     * Forty-nine codes that include both "id" and its legacy form "in", so the list holds
     * whichever of the two appears.
     */
    public static final List<String> langTag = ListUtils.listOf(
            "en", "es", "pt", "fr", "de", "it", "ru", "uk", "be", "tr",
            "nl", "pl", "sv", "cs", "da", "ro", "hu", "el", "fi", "ms",
            "sk", "bg", "hr", "sr", "ca", "lt", "sl", "lv", "et", "tl",
            "az", "no", "eu", "gl", "sq", "uz", "mk", "hy", "sw", "is",
            "af", "ga", "ha", "mt", "cy", "eo", "vi", "id", "in"
    );

    static {
        // Each entry pairs a regex with 0. Escaped dots match only literal dots. A prefix followed
        // by \S+ needs at least one more character after the dot, so "com.android.settings"
        // matches but "com.android" alone does not. A prefix followed by (\.\S+)* also matches the
        // bare prefix. Entries with neither suffix name exactly one package.
        List<VendorPattern> vendorPatternList = ListUtils.listOf(
                new VendorPattern("com\\.android\\.\\S+", 0),
                new VendorPattern("com\\.google\\.\\S+", 0),
                new VendorPattern("com\\.sec\\.\\S+", 0),
                new VendorPattern("com\\.samsung\\.\\S+", 0),
                new VendorPattern("com\\.skt\\.\\S+", 0),
                new VendorPattern("com\\.lineageos\\.\\S+", 0),
                new VendorPattern("com\\.miui\\.\\S+", 0),
                new VendorPattern("com\\.huawei\\.\\S+", 0),
                new VendorPattern("com\\.oppo\\.\\S+", 0),
                new VendorPattern("com\\.xiaomi\\.\\S+", 0),
                new VendorPattern("com\\.vivo\\.\\S+", 0),
                new VendorPattern("com\\.meizu\\.\\S+", 0),
                new VendorPattern("com\\.gionee\\.\\S+", 0),
                new VendorPattern("com\\.heytap\\.\\S+", 0),
                new VendorPattern("com\\.oneplus\\.\\S+", 0),
                new VendorPattern("net\\.oneplus\\.\\S+", 0),
                new VendorPattern("com\\.microsoft\\.emmx", 0),
                new VendorPattern("com\\.gaminik\\.\\S+", 0),
                new VendorPattern("com\\.whatsapp(\\.\\S+)*", 0),
                new VendorPattern("com\\.facebook(\\.\\S+)*", 0),
                new VendorPattern("com\\.motorola(\\.\\S+)*", 0),
                new VendorPattern("com\\.twitter(\\.\\S+)*", 0),
                new VendorPattern("com\\.tencent\\.mobileqq", 0),
                new VendorPattern("com\\.zhiliaoapp\\.musically", 0)
        );
        vendorPackagePatterns = vendorPatternList;
        // Holds only "th".
        thaiLanguages = OverlayTextUtil.singletonListOf("th");

        // Maps current ISO 639 codes to the older forms that java.util.Locale can report: id to
        // in, he to iw, yi to ji. Codes not listed return null from get.
        HashMap<String, String> legacyCodeMap = new HashMap<>();
        legacyCodeMap.put("id", "in");
        legacyCodeMap.put("he", "iw");
        legacyCodeMap.put("yi", "ji");
        legacyLanguageCodes = legacyCodeMap;
        // Nine values: 500, then 1000 to 8000 in steps of 1000.
        weightValues = ListUtils.listOf(500, 1000, 2000, 3000, 4000, 5000, 6000, 7000, 8000);

        // All four languages start at 1.0. Any other language returns null here, so callers must
        // handle that case.
        HashMap<String, Float> baseScaleMap = new HashMap<>();
        baseScaleMap.put("en", Float.valueOf(1.0f));
        baseScaleMap.put("zh", Float.valueOf(1.0f));
        baseScaleMap.put("ja", Float.valueOf(1.0f));
        baseScaleMap.put("ko", Float.valueOf(1.0f));
        baseScales = baseScaleMap;

        // Multipliers around 1.0: zh, ko and th scale up by 5% (1.05), ja and ru scale down by 5%
        // (0.95), and en stays at 1.0.
        HashMap<String, Float> scaleFactorMap = new HashMap<>();
        scaleFactorMap.put("en", Float.valueOf(1.0f));
        scaleFactorMap.put("zh", Float.valueOf(1.05f));
        scaleFactorMap.put("ja", Float.valueOf(0.95f));
        scaleFactorMap.put("ko", Float.valueOf(1.05f));
        scaleFactorMap.put("th", Float.valueOf(1.05f));
        scaleFactorMap.put("ru", Float.valueOf(0.95f));
        scaleFactors = scaleFactorMap;
        // Sixteen weights in four tiers: en 4.0; es, pt, fr, it, de, sw, ms 3.0; ar, ru, kk 1.0;
        // zh, ko, ja, ta, hi 0.5.
        Pair[] languageWeightPairs = {
                new Pair("en", Float.valueOf(4.0f)),
                new Pair("es", Float.valueOf(3.0f)),
                new Pair("pt", Float.valueOf(3.0f)),
                new Pair("fr", Float.valueOf(3.0f)),
                new Pair("it", Float.valueOf(3.0f)),
                new Pair("de", Float.valueOf(3.0f)),
                new Pair("sw", Float.valueOf(3.0f)),
                new Pair("ms", Float.valueOf(3.0f)),
                new Pair("ar", Float.valueOf(1.0f)),
                new Pair("ru", Float.valueOf(1.0f)),
                new Pair("kk", Float.valueOf(1.0f)),
                new Pair("zh", Float.valueOf(0.5f)),
                new Pair("ko", Float.valueOf(0.5f)),
                new Pair("ja", Float.valueOf(0.5f)),
                new Pair("ta", Float.valueOf(0.5f)),
                new Pair("hi", Float.valueOf(0.5f))
        };
        // A LinkedHashMap keeps entries in the order putAll adds them, so iteration runs from en
        // down to hi.
        int capacity = MapUtils.mapCapacity(16);
        LinkedHashMap<String, Float> languageWeightMap = new LinkedHashMap<>(capacity);
        MapUtils.putAll(languageWeightMap, languageWeightPairs);
        languageWeights = languageWeightMap;
        // parseColor reads "#AARRGGBB" and "#RRGGBB" forms. The six-digit white becomes fully
        // opaque, and a malformed string would throw IllegalArgumentException during class
        // loading.
        primaryColor = Color.parseColor("#FF5B67CA");
        whiteColor = Color.parseColor("#ffffff");
        cornerPositions = ListUtils.listOf(
                "right_bottom", "left_bottom",
                "right_top", "left_top",
                "top_center", "bottom_center"
        );

        // The pairs are symmetric: each of ko, ja, fr, es, pt, it, vi and id is paired with zh in
        // both directions, giving 16 pairs.
        Pair[] fallbackPairArray = {
                new Pair("ko", "zh"),
                new Pair("ja", "zh"),
                new Pair("fr", "zh"),
                new Pair("es", "zh"),
                new Pair("pt", "zh"),
                new Pair("it", "zh"),
                new Pair("vi", "zh"),
                new Pair("id", "zh"),
                new Pair("zh", "ko"),
                new Pair("zh", "ja"),
                new Pair("zh", "fr"),
                new Pair("zh", "es"),
                new Pair("zh", "pt"),
                new Pair("zh", "it"),
                new Pair("zh", "vi"),
                new Pair("zh", "id")
        };
        fallbackPairs = ListUtils.listOf(fallbackPairArray);
    }
}
