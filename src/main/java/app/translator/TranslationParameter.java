/*
 * Immutable value carrying a source language, a target language and the text to translate, all
 * required non-null. Equality and hashing cover all three fields, so equal requests can serve as
 * map keys or be compared directly.
 */
package app.translator;

import app.callback.CompressionMethod;
import lorrirex.MessageBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationParameter {

    public final String srcLang;
    public final String targetLang;
    public final String input;

    /**
     * Each argument is checked before assignment, so a null throws and no partly built instance
     * exists.
     */
    public TranslationParameter(String srcLang, String targetLang, String input) {
        Intrinsics.checkNotNullParameter(srcLang, "srcLang");
        Intrinsics.checkNotNullParameter(targetLang, "targetLang");
        Intrinsics.checkNotNullParameter(input, "input");
        this.srcLang = srcLang;
        this.targetLang = targetLang;
        this.input = input;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslationParameter)) {
            return false;
        }
        TranslationParameter translationParameter = (TranslationParameter) obj;
        if (!Intrinsics.areEqual(this.srcLang, translationParameter.srcLang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetLang, translationParameter.targetLang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.input, translationParameter.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; for strings a, b, c with hashes 97, 98, 99:
        // (97*31+98)*31+99 = 3105*31+99 = 96354.
        return (((this.srcLang.hashCode() * 31) + this.targetLang.hashCode()) * 31) + this.input.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder resultContext = CompressionMethod.join("TranslationParameter(srcLang='", this.srcLang, "', targetLang='", this.targetLang, "', input='");
        return MessageBuilder.join(resultContext, this.input, "')");
    }
}
