/*
 * Prepares source lines for translation by cleaning their punctuation. splitLines breaks a text
 * into lines. normalizePunctuation then, for Serbian to English only, transliterates characters
 * through a configured table, removes a space before common marks and strips a lone quote mark.
 * Finally it replaces characters through the source language's entry in the "norm_pun" table when
 * one exists.
 */
package com.huawei.hms.translate.model.postprocess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PunctuationNormalizer {

    /**
     * Loaded once when the class initializes; keys are one-character strings, looked up below with
     * "" + ch.
     */
    private static Map<String, String> cyrToLatDict = (Map<String, String>) ConfigReader.getValue("SR_CYR_TO_LAT_DICT");

    /**
     * String.split treats the separator as a regex and drops trailing empty strings, so "a\nb\n\n"
     * on a system using "\n" gives ["a", "b"]; text with a different line ending stays one line.
     */
    public static List<String> splitLines(String src) {
        String[] srcSplit = src.split(System.lineSeparator());
        List<String> dstList = new ArrayList<>(Arrays.asList(srcSplit));
        return dstList;
    }

    public static List<String> normalizePunctuation(List<String> src, String srcLang, String dstLang) {
        String langPair = srcLang + "2" + dstLang;

        // Only this exact pair is transliterated; each character found in the table is replaced by
        // its mapped string, and all others are copied as they are.
        if (langPair.equals("sr2en")) {
            List<String> newSrc = new ArrayList<>();
            for (String seg : src) {
                char[] strArr = seg.toCharArray();
                String srcCyr = "";
                for (char ch : strArr) {
                    if (cyrToLatDict.containsKey("" + ch)) {
                        srcCyr = srcCyr + cyrToLatDict.get("" + ch);
                    } else {
                        srcCyr = srcCyr + ch;
                    }
                }
                newSrc.add(srcCyr);
            }
            src = newSrc;
        }

        List<String> modifiedSrc = new ArrayList<>(src);
        List<String> intermediateResult = new ArrayList<>();

        for (String line : modifiedSrc) {
            // Each replacement removes one space before the mark per occurrence: "Hi , there !"
            // becomes "Hi, there!", but "Hi  ." keeps one space and becomes "Hi .". Spaced dots ".
            // . ." become "...".
            line = line
                    .replace(". . .", "...")
                    .replace(" .", ".")
                    .replace(" ,", ",")
                    .replace(" ?", "?")
                    .replace(" !", "!");

            Pattern pattern = Pattern.compile("[\"‘’“”]");
            Matcher matcher = pattern.matcher(line);

            // Counting first lets paired quotes survive: with exactly one mark, as in He said "hi,
            // it is removed, while two or more are left untouched.
            int count = 0;
            while (matcher.find()) {
                count++;
            }

            if (count == 1) {
                line = line.replaceAll("[\"‘’“”]", "");
            }

            intermediateResult.add(line);
        }

        List<String> result = new ArrayList<>();

        Map<String, Object> normPunDict = new HashMap<>();
        // A missing table or one of another type leaves the empty map, so no language matches and
        // the lines pass through unchanged.
        if (PunctuationTables.getTable("norm_pun") instanceof Map) {
            normPunDict = (Map<String, Object>) PunctuationTables.getTable("norm_pun");
        }

        if (normPunDict.containsKey(srcLang)) {
            Map<String, Object> punCharMap = new HashMap<>();
            if (normPunDict.get(srcLang) instanceof Map) {
                punCharMap = (Map<String, Object>) normPunDict.get(srcLang);
            }

            for (String line : intermediateResult) {
                // split("") yields one string per UTF-16 char, so table keys must be single chars
                // and a character outside the BMP is looked up as two separate halves.
                String[] charList = line.split("");
                StringBuffer lineBuffer = new StringBuffer();

                for (String ch : charList) {
                    if (punCharMap.containsKey(ch)) {
                        lineBuffer.append(punCharMap.get(ch));
                    } else {
                        lineBuffer.append(ch);
                    }
                }

                result.add(lineBuffer.toString());
            }
        } else {
            // Without an entry for srcLang the lines from the first pass are returned as they are.
            result = intermediateResult;
        }

        return result;
    }
}
