/*
 * Maps a language code to the recognition model family that handles it, using a table of supported
 * codes. Korean, the East Slavic codes, and Chinese, Japanese and English are matched by name,
 * ignoring case. Any other code gets the Latin model only if its lowercase form is in the table;
 * otherwise the result is null.
 */
package com.ixbebex.pocr_native;

import androidx.annotation.Keep;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

@Keep
public final class ModelAndLangs {
    public static final ModelAndLangs INSTANCE = new ModelAndLangs();
    private static final String[] supportLanguages = {"zh_Hans", "zh_Hant", "en", "ja", "ko", "ru", "uk", "be", "fr", "de", "af", "it", "es", "bs", "pt", "cs", "cy", "da", "et", "ga", "hr", "uz", "hu", "id", "is", "lt", "mi", "ms", "nl", "no", "pl", "sk", "sl", "sq", "sv", "sw", "tl", "tr", "la"};

    private ModelAndLangs() {
    }

    public final String[] getSupportLanguages() {
        return supportLanguages;
    }

    public final RecModelType getRecModelTypeByLang(String lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        if (lang.equalsIgnoreCase("ko")) {
            return RecModelType.KOREAN;
        }
        if (!lang.equalsIgnoreCase("ru") && !lang.equalsIgnoreCase("uk") && !lang.equalsIgnoreCase("be")) {
            if (!lang.equalsIgnoreCase("zh_Hans") && !lang.equalsIgnoreCase("zh_Hant") && !lang.equalsIgnoreCase("ja") && !lang.equalsIgnoreCase("en")) {
                String[] languages = supportLanguages;
                String lowerCase = lang.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // For example, "PT" lowercases to "pt", which is in the table, so the result is
                // LATIN; "ar" is absent and yields null.
                if (!ArraysKt.contains(languages, lowerCase)) {
                    return null;
                }
                return RecModelType.LATIN;
            }
            return RecModelType.DEFAULT;
        }
        return RecModelType.ESLAV;
    }
}
