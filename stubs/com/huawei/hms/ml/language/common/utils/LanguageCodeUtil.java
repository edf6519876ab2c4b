// Stand-in for Huawei ML Kit's com.huawei.hms.ml.language.common.utils.LanguageCodeUtil: the
// language codes of the on-device translation models, by model family.
package com.huawei.hms.ml.language.common.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class LanguageCodeUtil {

    private LanguageCodeUtil() {
    }

    public static Set<String> getNoahSet() {
        return new HashSet<>(Arrays.asList("en", "ja", "ko", "fr", "de", "es", "it", "pt", "ru"));
    }

    public static Set<String> getMttlSet() {
        return new HashSet<>(Arrays.asList("ar", "th", "tr", "vi", "ms", "id", "hi", "pl", "nl"));
    }

    public static Set<String> getZHSet() {
        return new HashSet<>(Arrays.asList("zh"));
    }
}
