package com.huawei.hms.translate.model.postprocess;

/**
 * Picks the sentence rules for a language: "en" gets the English rules, every other code the CJK
 * rules.
 */
public final class SegmenterFactory {

    private SegmenterFactory() {
    }

    public static LineSegmenter forLanguage(String language) {
        // The match is exact and case-sensitive: "EN", "en-US" and null all get the CJK rules.
        if ("en".equals(language)) {
            return EnglishSentenceSegmenter.getInstance();
        }
        return CjkSentenceSegmenter.InstanceHolder.getInstance();
    }
}
