/*
 * A LocaleInfo that also carries the OcrType it belongs to. Its toString shows only the language,
 * the locale and that type.
 */
package locale;

import kotlin.jvm.internal.Intrinsics;

import ocr.OcrType;

public final class OcrSourceLocale extends LocaleInfo {
    public final OcrType ocrArchs;

    public OcrSourceLocale(String language, String locale, OcrType ocrArchive) {
        super(language, locale);
        Intrinsics.checkNotNullParameter(language, "language");
        this.ocrArchs = ocrArchive;
    }

    @Override // locale.LocaleInfo
    public final String toString() {
        return "OcrSourceLocale(language='" + this.language + "', locale='" + this.locale + "', ocrArchs=" + this.ocrArchs + ")";
    }
}
