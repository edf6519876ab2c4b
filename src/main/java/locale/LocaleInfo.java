/*
 * Describes one language entry by language, optional script and optional country, and derives
 * three keys from them. Those keys are a lowercase dash-separated tag, an underscore code, and a
 * java.util.Locale. getFullCode and getLanguageScript skip a null or empty script and country.
 * toJavaLocale uses any non-null country as given, and for Chinese without a country it picks a
 * region from the script.
 */
package locale;

import lorrirex.MessageBuilder;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils2;

public class LocaleInfo {
    public final String language;
    public final String locale;
    /**
     * Optional; null and "" are both treated as absent by getFullCode and getLanguageScript.
     */
    public String script;
    /**
     * Starts null; toJavaLocale uses it whenever it is non-null, even when it is empty.
     */
    public String country = null;
    public String nativeName;
    /**
     * Fixed at construction from locale, so later changes to script or country do not alter it.
     */
    public final String languageTag;
    public String enName;
    /**
     * Marked transient, so Java serialization skips this map.
     */
    public final transient HashMap names = new HashMap();
    public final Integer hotOrder = 0;
    public final Integer wordOrder = 0;

    public LocaleInfo(String language, String locale) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.language = language;
        this.locale = locale;
        Locale defaultLocale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault(...)");
        // The tag lowercases with the root locale, so case mapping is the same on every device;
        // "zh_Hant_TW" becomes "zh-hant-tw".
        String lowerCase = locale.toLowerCase(defaultLocale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        this.languageTag = StringUtils2.replaceText(lowerCase, "_", "-", false);
    }

    /**
     * Joins the parts that are present with "_". For example, zh, Hant and TW give "zh_Hant_TW",
     * while en with an empty script and country US gives "en_US".
     */
    public final String getFullCode() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(this.language);
        if (!TextUtils.isEmpty(this.script)) {
            stringBuffer.append("_" + this.script);
        }
        if (!TextUtils.isEmpty(this.country)) {
            stringBuffer.append("_" + this.country);
        }
        String fullCode = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(fullCode, "toString(...)");
        return fullCode;
    }

    /**
     * Never includes the country; returns the bare language when script is null or "".
     */
    public final String getLanguageScript() {
        String currentScript = this.script;
        String lang = this.language;
        return currentScript != null ? !Intrinsics.areEqual(currentScript, "") ? MessageBuilder.joinWith(lang, "_", this.script) : lang : lang;
    }

    /**
     * A non-null country wins over any script rule. For example, zh with script Hant and country
     * HK gives zh_HK, not zh_TW.
     */
    public final Locale toJavaLocale() {
        String currentCountry = this.country;
        String lang = this.language;
        if (currentCountry != null) {
            String countryCode = this.country;
            Intrinsics.checkNotNull(countryCode);
            return new Locale(lang, countryCode);
        }
        // Without a country, Chinese picks its region from the script.
        if (StringUtils2.startsWithIgnoreCase(lang, "zh", true)) {
            String currentScript = this.script;
            if (currentScript == null) {
                return new Locale(lang);
            }
            // Hant maps to TW and Hans to CN; any other script, or no script, leaves the Locale
            // without a country.
            if (StringUtils2.startsWithIgnoreCase(currentScript, "Hant", true)) {
                return new Locale(lang, "TW");
            }
            return StringUtils2.startsWithIgnoreCase(this.script, "Hans", true) ? new Locale(lang, "CN") : new Locale(lang);
        }
        return new Locale(lang);
    }

    @Override
    public String toString() {
        String enNameValue = this.enName;
        String nativeNameValue = this.nativeName;
        String aliasValue = this.languageTag;
        return "LocaleInfo(lang='" + this.language + "', locale='" + this.locale + "', enName=" + enNameValue + ", nativeName=" + nativeNameValue + ", alias=" + aliasValue + ", script=" + this.script + ", country=" + this.country + ", names=" + this.names + ", hotOrder=" + this.hotOrder + ", wordOrder=" + this.wordOrder + ")";
    }
}
