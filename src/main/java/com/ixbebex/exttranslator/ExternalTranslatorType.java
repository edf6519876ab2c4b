/*
 * Lists the external translation services, each with a display label and a numeric code from 1 to
 * 7 that here equals ordinal plus one. The entries are cached once as a Kotlin EnumEntries list
 * built from values(), and a single TranslatorTypeFinder is held as the static Companion.
 */
package com.ixbebex.exttranslator;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import app.translator.TranslatorTypeFinder;

@Keep
public enum ExternalTranslatorType {
    Google("Google Translate", 1),
    DeepL("DeepL", 2),
    Papago("Naver Papago", 3),
    Yandex("Yandex Translate", 4),
    Copilot("Microsoft Copilot", 5),
    ChatGPT("ChatGPT", 6),
    MicrosoftTranslator("Microsoft Translator", 7);

    private final String showName;

    public final String getShowName() {
        return this.showName;
    }

    private final int value;

    public final int getValue() {
        return this.value;
    }

    ExternalTranslatorType(String showName, int value) {
        this.showName = showName;
        this.value = value;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final TranslatorTypeFinder Companion = new TranslatorTypeFinder();
}
