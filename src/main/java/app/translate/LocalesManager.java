/*
 * Holds process-wide locale tables as static state and turns locale code strings such as
 * "zh_Hant_TW" into LocaleInfo, Locale and OcrSourceLocale objects. loadLocaleNamesOfSupportLang
 * reads a bundled CSV of locale names written in one language. Through addLocaleName and
 * parseLocaleInfo, it records each name into the LocaleInfo entries of a caller-supplied map. The
 * display-name methods look codes up in localeInfoMap and choose among each entry's names by
 * appUseLang. setAppUseLang and the filling of that map must therefore come before those calls for
 * localized results.
 */
package app.translate;

import android.os.LocaleList;

import com.ixbebex.cn.CnApp;

import app.activity.Logger;
import app.database.dao.MmkvHolder;
import app.helper.CommonUtils;
import app.locale.LocaleConstants;
import csv.CsvReader;
import csv.CsvRow;
import locale.LocaleInfo;
import locale.OcrSourceLocale;
import ocr.OcrType;
import strings.StringUtils;
import strings.StringUtils2;
import collections.NumberListUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class LocalesManager {
    /**
     * Key into each LocaleInfo's names map for the display-name methods. While it is null,
     * getAppDisplayName falls back to enName and getDisplayNameForUi treats no code as the app's
     * language.
     */
    public static String appUseLang;
    /**
     * Only read here for the log line in setAppUseLang.
     */
    public static String systemAppUseLang;
    /**
     * supportAppLocales refers to this same list object, so adding through either field changes
     * both.
     */
    public static final ArrayList allLocales = new ArrayList();
    public static Locale defaultLocale;
    /**
     * ocrSourceLocales is this same list object typed as OcrSourceLocale, so entries read through
     * that field must be OcrSourceLocale or the read fails with a cast error.
     */
    public static final ArrayList<LocaleInfo> localeList = new ArrayList<>();
    /**
     * Searched by findSupportLocaleInfo in list order.
     */
    public static final ArrayList<LocaleInfo> supportLocaleInfos = new ArrayList<>();
    /**
     * Shared by getLocaleInfo, which looks up the given code string, and resolveLocaleInfo, which
     * looks up getLanguageScript.
     */
    public static final LinkedHashMap localeInfoMap = new LinkedHashMap();
    public static final LinkedHashMap localeNameMap = new LinkedHashMap();
    /** The app's own display languages, from langs.dat's appLangs. */
    public static final ArrayList<LocaleInfo> supportAppLocales = allLocales;
    /** The OCR source languages, from ocrid.dat. */
    public static final ArrayList<OcrSourceLocale> ocrSourceLocales = (ArrayList) localeList;
    /** Language codes mapped to Google's codes, from langs.dat's toGoogleMapping. */
    public static final LinkedHashMap<String, String> langMapping = new LinkedHashMap<>();

    /**
     * Reads the CSV of locale names written in the language localFullStr and stores each name
     * under that language in nameMap's LocaleInfo entries, creating entries as needed. Any
     * exception, a missing asset included, is logged and swallowed, so entries added before the
     * failure stay in nameMap.
     */
    public static final void loadLocaleNamesOfSupportLang(CnApp mApplication, String localFullStr, LinkedHashMap nameMap) {
        String str;
        // Chinese variants read the Traditional or Simplified names folder, all others their base language
        switch (localFullStr) {
            case "zh_TW":
            case "zh_HK":
            case "zh_MO":
            case "zh_Hant_TW":
            case "zh_Hant_HK":
            case "zh_Hant":
                str = "zh_Hant";
                break;
            case "zh_CN":
            case "zh_SG":
            case "zh_Hans":
            case "zh":
                str = "zh_Hans";
                break;
            default:
                // Other codes use the part before the first '_': "pt_BR" reads the "pt" folder and
                // "fr" the "fr" folder, while a hyphenated code such as "en-US" is not split and
                // names its own folder.
                str = (String) StringUtils.split(localFullStr, new String[]{"_"}).get(0);
                break;
        }
        try {
            HashMap hashMap = LocaleConstants.legacyLanguageCodes;
            // If the display language's base has a legacy code, every name is also stored under
            // that code, so lookups by either form find it.
            String legacyLang = hashMap.containsKey(getBaseLanguage(localFullStr)) ? (String) hashMap.get(getBaseLanguage(localFullStr)) : null;
            InputStream open = mApplication.getAssets().open("locales_i18n_names/" + str + "/locales.csv");
            try {
                InputStreamReader inputStreamReader = new InputStreamReader(open, "utf-8");
                try {
                    List list = NumberListUtils.toList(CsvReader.DEFAULT.read(inputStreamReader));
                    // The first row is a header and is skipped; a file with no rows at all makes
                    // subList throw, which ends in the outer catch and is logged.
                    List subList = list.subList(1, list.size());
                    Iterator it = subList.iterator();
                    while (it.hasNext()) {
                        CsvRow row = (CsvRow) it.next();
                        String str2 = row.fields[0];
                        // Regional variants are only kept for Chinese
                        if (StringUtils2.startsWith(str2, "zh", false) || !StringUtils.contains(str2, "_", false)) {
                            // Column 0 holds the locale code and column 1 its name; any double
                            // quotes in the name are removed.
                            String str3 = row.fields[1];
                            String localeName = StringUtils2.replace(str3, "\"", "", false);
                            addLocaleName(str2, localFullStr, localeName, nameMap);
                            if (legacyLang != null) {
                                addLocaleName(str2, legacyLang, localeName, nameMap);
                            }
                            HashMap legacyCodes = LocaleConstants.legacyLanguageCodes;
                            // A row whose base language has a legacy code gets a second LocaleInfo
                            // entry with the base replaced by that code, filled for the display
                            // language and its legacy form alike.
                            if (legacyCodes.containsKey(getBaseLanguage(str2))) {
                                String str4 = (String) legacyCodes.get(getBaseLanguage(str2));
                                String baseLanguage = getBaseLanguage(str2);
                                String legacyLocaleStr = StringUtils2.replace(str2, baseLanguage, str4, false);
                                addLocaleName(legacyLocaleStr, localFullStr, localeName, nameMap);
                                if (legacyLang != null) {
                                    addLocaleName(legacyLocaleStr, legacyLang, localeName, nameMap);
                                }
                            }
                        }
                    }
                } catch (Throwable th2) {
                    // On failure the reader is closed with the error attached and the error
                    // rethrown; the outer handler then closes the stream the same way, and the
                    // final catch logs it.
                    try {
                        throw th2;
                    } catch (Throwable th3) {
                        MmkvHolder.closeFinally(inputStreamReader, th2);
                        throw th3;
                    }
                }
                // On the normal path the reader is closed first, then the stream through
                // closeFinally with no pending error.
                inputStreamReader.close();
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th4) {
                    MmkvHolder.closeFinally(open, th);
                    throw th4;
                }
            }
            MmkvHolder.closeFinally(open, null);
        } catch (Exception e) {
            CommonUtils.logConcatenated("loadLocaleNamesOfSupportLang error:", e, "LocalesManager", e);
        }
    }

    /**
     * Adds one name to the LocaleInfo keyed by str, creating that entry with parseLocaleInfo on
     * first sight; a repeated localeFullStr for the same str overwrites the earlier name.
     */
    public static final void addLocaleName(String str, String localeFullStr, String localeName, LinkedHashMap map) {
        LocaleInfo localeInfo;
        if (map.containsKey(str)) {
            Object obj = map.get(str);
            localeInfo = (LocaleInfo) obj;
        } else {
            localeInfo = parseLocaleInfo(str);
            map.put(str, localeInfo);
        }
        localeInfo.names.put(localeFullStr, localeName);
    }

    /**
     * Names come from the platform's Locale data. enName and the "en" entry use systemLocale,
     * which need not be English; nativeName uses the locale itself; str2's entry uses
     * appUseLocale.
     */
    public static final LocaleInfo createLocaleInfo(String str, Locale systemLocale, String str2, Locale appUseLocale) {
        LocaleInfo parseLocaleInfo = parseLocaleInfo(str);
        Locale localeDesc = toLocale(str);
        parseLocaleInfo.enName = localeDesc.getDisplayName(systemLocale);
        parseLocaleInfo.nativeName = localeDesc.getDisplayName(localeDesc);
        HashMap displayNames = parseLocaleInfo.names;
        displayNames.put("en", localeDesc.getDisplayName(systemLocale));
        displayNames.put(str2, localeDesc.getDisplayName(appUseLocale));
        return parseLocaleInfo;
    }

    /**
     * For example "zh-Hant_TW" gives "zh", and a string starting with a separator gives an empty
     * string; the pattern is compiled on every call.
     */
    public static final String getBaseLanguage(String lang) {
        // Splits on '_' or '-', keeping empty parts
        Pattern pattern = Pattern.compile("[_\\-]");
        Matcher matcher = pattern.matcher(lang);
        List list;
        if (!matcher.find()) {
            list = Collections.singletonList(lang);
        } else {
            ArrayList parts = new ArrayList(10);
            int i = 0;
            do {
                parts.add(lang.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            parts.add(lang.subSequence(i, lang.length()).toString());
            list = parts;
        }
        return (String) list.get(0);
    }

    public static final String getDisplayNameByInfo(LocaleInfo lang) {
        return getDisplayNameForUi(lang.getFullCode());
    }

    /**
     * Joins the name in the app language with a parenthesised second name and no space between.
     * For the app's own language that second name is enName, and it is omitted for "en". For any
     * other code it is nativeName, giving the form appName(nativeName). Returns null when lang has
     * no entry in localeInfoMap.
     */
    public static final String getDisplayNameForUi(String lang) {
        LocaleInfo localeInfo = getLocaleInfo(lang);
        if (localeInfo == null) {
            return null;
        }
        String appDisplayName = getAppDisplayName(localeInfo);
        StringBuffer stringBuffer = new StringBuffer();
        String str = appUseLang;
        if (lang.equals(str)) {
            if (!lang.equals("en")) {
                stringBuffer.append(appDisplayName + "(" + localeInfo.enName + ")");
            } else {
                stringBuffer.append(appDisplayName);
            }
        } else {
            stringBuffer.append(appDisplayName + "(" + localeInfo.nativeName + ")");
        }
        return stringBuffer.toString();
    }

    /**
     * Same lookup as getDisplayNameForUi without the parenthesised part; null when lang has no
     * entry.
     */
    public static final String getLocaleDisplayName(String lang) {
        LocaleInfo localeInfo = getLocaleInfo(lang);
        if (localeInfo == null) {
            return null;
        }
        return getAppDisplayName(localeInfo);
    }

    /**
     * Takes the first locale of the user's preferred list rather than Locale.getDefault(), and
     * logs its parts.
     */
    public static final Locale getSystemLocale() {
        Locale locale = LocaleList.getDefault().get(0);
        String language = locale.getLanguage();
        String script = locale.getScript();
        String country = locale.getCountry();
        Logger.info("LocalesManager", "getSysLocale, locale:" + locale + ", lang:" + language + ", script:" + script + ", country:" + country);
        return locale;
    }

    /**
     * Prefix test only, so "zh_Hant", "ja" and "ko_KR" all count and any script or region suffix
     * is ignored.
     */
    public static final boolean isCjkLang(String lang) {
        return StringUtils2.startsWith(lang, "ja", true) || StringUtils2.startsWith(lang, "zh", true) || StringUtils2.startsWith(lang, "ko", true);
    }

    public static final boolean isJaOrZh(String lang) {
        return StringUtils2.startsWith(lang, "ja", true) || StringUtils2.startsWith(lang, "zh", true);
    }

    /**
     * Script wins over country: zh-Hant-TW gives "zh_Hant", en-US gives "en_US", and a bare
     * language gives just the language. Locale returns empty strings, not null, for absent parts,
     * which is why they are compared with "".
     */
    public static final String localeToString(Locale locale) {
        if (Objects.equals(locale.getScript(), "")) {
            if (Objects.equals(locale.getCountry(), "")) {
                String language = locale.getLanguage();
                return language;
            }
            return locale.getLanguage() + "_" + locale.getCountry();
        }
        return locale.getLanguage() + "_" + locale.getScript();
    }

    /**
     * Accepts '_' or '-'. "zh_Hant_TW" sets language, script and region, and parts past the third
     * are ignored. "zh_Hant" sets a script because the second part has four or more characters.
     * "pt_BR" sets a country. Locale.Builder throws IllformedLocaleException for subtags it
     * rejects, such as a three-part code whose middle part is not a script.
     */
    public static final Locale toLocale(String localeOriginStr) {
        if (!StringUtils.contains(localeOriginStr, "_", false) && !StringUtils.contains(localeOriginStr, "-", false)) {
            return new Locale(localeOriginStr);
        }
        // Splits on '-' or '_', keeping empty parts
        Pattern pattern = Pattern.compile("[\\-_]");
        Matcher matcher = pattern.matcher(localeOriginStr);
        List parts;
        if (!matcher.find()) {
            parts = Collections.singletonList(localeOriginStr);
        } else {
            ArrayList found = new ArrayList(10);
            int i = 0;
            do {
                found.add(localeOriginStr.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            found.add(localeOriginStr.subSequence(i, localeOriginStr.length()).toString());
            parts = found;
        }
        if (parts.size() >= 3) {
            Locale.Builder builder = new Locale.Builder();
            builder.setLanguage((String) parts.get(0));
            builder.setRegion((String) parts.get(2));
            builder.setScript((String) parts.get(1));
            Locale build = builder.build();
            return build;
        }
        if (parts.size() >= 2) {
            if (((String) parts.get(1)).length() >= 4) {
                Locale.Builder builder2 = new Locale.Builder();
                builder2.setLanguage((String) parts.get(0));
                builder2.setScript((String) parts.get(1));
                Locale build2 = builder2.build();
                return build2;
            }
            // A second part shorter than four characters becomes the country without checks; "en_"
            // gives language en with an empty country.
            return new Locale((String) parts.get(0), (String) parts.get(1));
        }
        return new Locale((String) parts.get(0));
    }

    /**
     * Returns the name written in appUseLang when one was stored for this entry, otherwise enName.
     */
    public static final String getAppDisplayName(LocaleInfo localeInfo) {
        HashMap displayNames = localeInfo.names;
        String str = appUseLang;
        if (displayNames.containsKey(str)) {
            String str2 = appUseLang;
            Object obj = displayNames.get(str2);
            return (String) obj;
        }
        return localeInfo.enName;
    }

    public static final LocaleInfo getLocaleInfo(String lang) {
        if (localeInfoMap.containsKey(lang)) {
            Object obj = localeInfoMap.get(lang);
            return (LocaleInfo) obj;
        }
        return null;
    }

    /**
     * Linear scan comparing getLanguageScript, so the first match in list order wins; null if none
     * matches.
     */
    public static final LocaleInfo findSupportLocaleInfo(String lang) {
        Iterator<LocaleInfo> it = supportLocaleInfos.iterator();
        while (it.hasNext()) {
            LocaleInfo next = it.next();
            if (Objects.equals(next.getLanguageScript(), lang)) {
                return next;
            }
        }
        return null;
    }

    /**
     * Splits only on '_', unlike getBaseLanguage and toLocale. One part yields a LocaleInfo built
     * from str alone. Two parts set a script if the second has four or more characters, else a
     * country. Three parts set script then country, so "zh_Hant_TW" gives script Hant and country
     * TW. Any other count is logged and falls back to the one-part form.
     */
    public static final LocaleInfo parseLocaleInfo(String str) {
        List<String> parts = StringUtils.split(str, new String[]{"_"});
        int size = parts.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    Logger.error("LocalesManager", "loadLocaleNamesOfSupportLang error, ext.size invalid, localeFullStr:" + str);
                    return new LocaleInfo(str, str);
                }
                LocaleInfo localeInfo = new LocaleInfo(parts.get(0), str);
                localeInfo.script = parts.get(1);
                localeInfo.country = parts.get(2);
                return localeInfo;
            }
            LocaleInfo localeInfo2 = new LocaleInfo(parts.get(0), str);
            if (parts.get(1).length() >= 4) {
                localeInfo2.script = parts.get(1);
                return localeInfo2;
            }
            localeInfo2.country = parts.get(1);
            return localeInfo2;
        }
        return new LocaleInfo(str, str);
    }

    /**
     * Same splitting rules as parseLocaleInfo, producing an OcrSourceLocale tagged with ocrType.
     */
    public static final OcrSourceLocale parseSourceLocale(String localeFullStr, OcrType ocrType) {
        List<String> parts = StringUtils.split(localeFullStr, new String[]{"_"});
        int size = parts.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    Logger.error("LocalesManager", "strToOcrSourceLocale error, ext.size invalid, localeFullStr:" + localeFullStr);
                    return new OcrSourceLocale(localeFullStr, localeFullStr, ocrType);
                }
                OcrSourceLocale ocrSourceLocale = new OcrSourceLocale(parts.get(0), localeFullStr, ocrType);
                ocrSourceLocale.script = parts.get(1);
                ocrSourceLocale.country = parts.get(2);
                return ocrSourceLocale;
            }
            OcrSourceLocale ocrSourceLocale2 = new OcrSourceLocale(parts.get(0), localeFullStr, ocrType);
            if (parts.get(1).length() >= 4) {
                ocrSourceLocale2.script = parts.get(1);
                return ocrSourceLocale2;
            }
            ocrSourceLocale2.country = parts.get(1);
            return ocrSourceLocale2;
        }
        return new OcrSourceLocale(localeFullStr, localeFullStr, ocrType);
    }

    /**
     * Only stores and logs the value. The display-name methods read appUseLang on each call, so
     * later calls use the new value without any reload.
     */
    public static final void setAppUseLang(String value) {
        appUseLang = value;
        Logger.info("LocalesManager", "set appUseLang:" + value + ", mSystemAppUseLang:" + systemAppUseLang);
    }

    /**
     * Swaps the given LocaleInfo for the registered one with the same language-script key, or
     * returns the argument unchanged when none is registered.
     */
    public static final LocaleInfo resolveLocaleInfo(LocaleInfo localeInfo) {
        return localeInfoMap.containsKey(localeInfo.getLanguageScript()) ? (LocaleInfo) localeInfoMap.get(localeInfo.getLanguageScript()) : localeInfo;
    }
}
