/*
 * Post-processes a batch of translations against their source sentences. English to Chinese and
 * Chinese to English are handled by text conversion alone and return early. Other pairs get
 * pair-specific character cleanup, then removal of tags, HTML entities and extra spaces. Each
 * sentence's final punctuation and quote marks are then aligned with the source, using tables
 * chosen by whether each language is in the configured Chinese-punctuation list. In the last pass,
 * runs of five or more copies of a short substring absent from the source are collapsed.
 */
package com.huawei.hms.translate.model.postprocess;

import app.helper.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslationPostProcessor {

    /**
     * Used with matches(), so it accepts digit-only strings and also the empty string; see
     * removeRepeatedNgrams.
     */
    private static final Pattern numberPattern = Pattern.compile("[0-9]*");
    /**
     * Runs of CJK ideographs, hiragana or katakana, optionally followed by one "?", removed from
     * Hebrew to English output.
     */
    private static final Pattern cjkPattern = Pattern.compile(
            "[\\u4e00-\\u9fff\\u3040-\\u309f\\u30a0-\\u30ff]+\\?{0,1}");
    private static Map<String, String> cyrToLatDict = (Map<String, String>) ConfigReader.getValue("SR_CYR_TO_LAT_DICT");
    /**
     * Characters that get a backslash before a repeated unit is placed inside a regex.
     */
    private static String regexSpecialChars = "$()*+.[]?^{}|";
    /**
     * Languages treated as using Chinese-style punctuation when choosing punctuation tables.
     */
    private static List<String> zhPunctuationLangs = (List<String>) ConfigReader.getValue("zh_punctuation_lang_list");

    /**
     * The result holds one string per processed pair; sourceTexts and translations are expected to
     * match by index, as the final pass reads sourceTexts with the result's indices.
     */
    public static List<String> restorePunctuation(List<String> sourceTexts, List<String> translations, String srcLang, String dstLang) {
        String langPair = srcLang + "2" + dstLang;
        List<String> processedTranslations = new ArrayList<>(translations);

        // These two pairs return here, so none of the cleanup, punctuation alignment or repeat
        // removal below applies to them.
        if ("en".equals(srcLang) && "zh".equals(dstLang)) {
            List<String> resultList = new ArrayList<>();
            for (String translation : processedTranslations) {
                resultList.add(TextConverter.convertChinese(translation).trim());
            }
            return resultList;
        }

        if ("zh".equals(srcLang) && "en".equals(dstLang)) {
            List<String> resultList = new ArrayList<>();
            for (String translation2 : processedTranslations) {
                String convertedText = TextConverter.convertEnglish(TextConverter.normalizeEnglish(translation2));
                resultList.add(convertedText.replace("<unk>", " ").replaceAll(" +", " ").trim());
            }
            return resultList;
        }

        // The matcher runs over the original string, while each run it finds is deleted everywhere
        // in the working copy.
        if (langPair.equals("he2en")) {
            for (int i = 0; i < processedTranslations.size(); i++) {
                String translation3 = processedTranslations.get(i);
                Matcher cjkMatcher = cjkPattern.matcher(translation3);
                while (cjkMatcher.find()) {
                    translation3 = translation3.replace(cjkMatcher.group(), "");
                    processedTranslations.set(i, translation3);
                }
            }
        }

        // Every character found in the configured table is replaced by its mapped string; others
        // are kept.
        if (langPair.equals("en2sr")) {
            List<String> convertedList = new ArrayList<>();
            for (String translation4 : processedTranslations) {
                StringBuilder latinTranslation = new StringBuilder();
                for (char character : translation4.toCharArray()) {
                    if (cyrToLatDict.containsKey("" + character)) {
                        latinTranslation.append(cyrToLatDict.get("" + character));
                    } else {
                        latinTranslation.append(character);
                    }
                }
                convertedList.add(latinTranslation.toString());
            }
            processedTranslations = convertedList;
        }

        // Rebuilt from the original translations; for these pairs no earlier branch has changed
        // the list, so nothing is lost.
        if (langPair.equals("en2ta") || langPair.equals("ta2en")) {
            processedTranslations = new ArrayList<>();
            for (String translation5 : translations) {
                processedTranslations.add(
                        translation5.replace("\u0d4d", "")
                            .replace("\\u200b200b", "")
                            .replace("\\u200b\\u200b", ""));
            }
        }

        if (langPair.equals("en2km") || langPair.equals("km2en")) {
            processedTranslations = new ArrayList<>();
            for (String translation6 : translations) {
                processedTranslations.add(
                        translation6.replace("\u17b7", "")
                            .replace("\ud83d\ude1b", "")
                            .replace("\\u200b\\u200b", "")
                            .replace("\u2714", "")
                            .replace("\u5df2\u5173\u95ed\u8bc4\u8bba", ""));
            }
        }

        // The class tags are removed before bare U+2581 markers become spaces, since their leading
        // marker would otherwise split them. &amp; is decoded after &lt; and &gt;, so "&amp;lt;"
        // becomes "&lt;" and not "<". Space runs collapse to one before the padding spaces are
        // trimmed.
        for (int i7 = 0; i7 < processedTranslations.size(); i7++) {
            String translation7 = " " + processedTranslations.get(i7) + " ";
            String cleaned = translation7
                    .replace("\u2581CHUXING_CLASS_TAG", "")
                    .replace("\u2581GENERAL_CLASS_TAG", "")
                    .replace("&nbsp;", " ")
                    .replace("&lt;", "<")
                    .replace("&gt;", ">")
                    .replace("&amp;", "&")
                    .replace("&quot;", "\"")
                    .replace("&apos;", "'")
                    .replace("\u2581", " ")
                    .replaceAll("\\{2,\\}", " ")
                    .replaceAll("( \\!){2,}$", "!")
                    .replace(") .", ").")
                    .replace("<unk>", " ")
                    .replaceAll(" +", " ")
                    .trim();
            processedTranslations.set(i7, cleaned);
        }

        List<String> resultList2 = new ArrayList<>();
        List<String> enPunct = loadList("en_punc");
        List<String> zhPunct = loadList("zh_punc");
        Map<String, Object> punctDic1 = loadMap("punc_dic1");
        Map<String, Object> punctDic2 = loadMap("punc_dic2");
        Map<String, Object> punctDic3 = loadMap("punc_dic3");
        Map<String, Object> punctDic4 = loadMap("punc_dic4");

        List<Object> selectedTables;

        // Picks (source marks, target marks, mapping table) by direction: source outside the list
        // and target inside gives en_punc, zh_punc and punc_dic1; both outside gives en_punc twice
        // with punc_dic2.
        if (!zhPunctuationLangs.contains(srcLang) && zhPunctuationLangs.contains(dstLang)) {
            selectedTables = Arrays.asList(enPunct, zhPunct, punctDic1);
        } else if (!zhPunctuationLangs.contains(srcLang) && !zhPunctuationLangs.contains(dstLang)) {
            selectedTables = Arrays.asList(enPunct, enPunct, punctDic2);
        } else if (zhPunctuationLangs.contains(srcLang) && zhPunctuationLangs.contains(dstLang)) {
            selectedTables = Arrays.asList(zhPunct, zhPunct, punctDic3);
        } else {
            selectedTables = Arrays.asList(zhPunct, enPunct, punctDic4);
        }

        // A table that is missing or of another type falls back to an empty one, which disables
        // the checks that rely on it.
        List<String> srcPuncTable = new ArrayList<>();
        if (selectedTables.get(0) instanceof List) {
            srcPuncTable = (List<String>) selectedTables.get(0);
        }
        List<String> dstPuncTable = new ArrayList<>();
        if (selectedTables.get(1) instanceof List) {
            dstPuncTable = (List<String>) selectedTables.get(1);
        }
        Map<String, Object> puncTable = new HashMap<>();
        if (selectedTables.get(2) instanceof Map) {
            puncTable = (Map<String, Object>) selectedTables.get(2);
        }

        // Each pair holds the source at index 0 and its translation at index 1.
        List<List<String>> zippedPairs = TextUtils2.transpose(sourceTexts, processedTranslations);
        for (List<String> pair : zippedPairs) {
            String sourceText = pair.get(0);
            String translatedText = pair.get(1);

            // With an empty target language nothing is appended for the pair.
            if (dstLang.isEmpty()) {
                continue;
            }

            // A source ending in an ellipsis makes the translation end in "..." unless it already
            // ends in "……" or "..."; a single trailing , . ! ? ; or : is first passed to
            // CommonUtils.trimString. Source "Wait..." and translation "Attends" give
            // "Attends...".
            if (sourceText.endsWith("…") || sourceText.endsWith("...")) {
                if (!translatedText.endsWith("……") && !translatedText.endsWith("...")) {
                    if (!translatedText.isEmpty() && Arrays.asList(",", ".", "!", "?", ";", ":").contains("" + translatedText.charAt(translatedText.length() - 1))) {
                        translatedText = CommonUtils.trimString(1, 0, translatedText);
                    }
                    resultList2.add(translatedText + "...");
                } else {
                    resultList2.add(translatedText);
                }
                continue;
            }

            // Otherwise a trailing ellipsis the source lacks is removed, e.g. "Fine..." becomes
            // "Fine".
            if (translatedText.endsWith("……") || translatedText.endsWith("...")) {
                translatedText = translatedText.replaceAll("……$", "").replaceAll("\\.\\.\\.$", "");
            }

            // A character that the text is too short to have is taken as an empty string.
            String sourceLastChar = sourceText.isEmpty() ? "" : String.valueOf(sourceText.charAt(sourceText.length() - 1));
            String sourceSecondLastChar = sourceText.length() < 2 ? "" : String.valueOf(sourceText.charAt(sourceText.length() - 2));
            String translatedLastChar = translatedText.isEmpty() ? "" : String.valueOf(translatedText.charAt(translatedText.length() - 1));
            List<String> punctuation = loadList("PUNCTUATION");

            // There are three cases. If the translation lacks a final mark that the source has,
            // the mapped mark from puncTable is appended (not for en2th or en2km). If the source
            // has no final mark but the translation ends in a target mark and is longer than one
            // character, that mark is cut (not for th2en or km2en). If both end in different
            // marks, the source's mark replaces the translation's.
            if (!Arrays.asList("en2th", "en2km").contains(langPair) && !punctuation.contains(translatedLastChar) && srcPuncTable.contains(sourceLastChar)) {
                if (puncTable != null && !puncTable.isEmpty()) {
                    translatedText = translatedText + (String) puncTable.get(sourceLastChar);
                }
            } else if (!Arrays.asList("th2en", "km2en").contains(langPair) && !punctuation.contains(sourceLastChar) && dstPuncTable.contains(translatedLastChar) && translatedText.length() > 1) {
                translatedText = CommonUtils.trimString(1, 0, translatedText);
            } else if (punctuation.contains(sourceLastChar) && punctuation.contains(translatedLastChar) && !sourceLastChar.equals(translatedLastChar) && dstPuncTable.containsAll(srcPuncTable)) {
                // Trailing ".." or "..." is first reduced to one dot so that a single character is
                // swapped. The source mark goes through the target's "pun_trans" map, and a space
                // before it in the source is kept. Source "Really?" and translation "Vraiment."
                // give "Vraiment?" when no mapping applies.
                String modifiedText = translatedText.replaceAll("\\.{2,3}$", ".");
                Map<String, Object> punTransTable = (Map<String, Object>) PunctuationTables.getTable("pun_trans");
                if (punTransTable.containsKey(dstLang)) {
                    Map<String, Object> punctuationMapping = (Map<String, Object>) punTransTable.get(dstLang);
                    if (punctuationMapping.containsKey(sourceLastChar)) {
                        sourceLastChar = (String) punctuationMapping.get(sourceLastChar);
                    }
                }
                if (" ".equals(sourceSecondLastChar)) {
                    translatedText = modifiedText.substring(0, modifiedText.length() - 1) + " " + sourceLastChar;
                } else {
                    translatedText = modifiedText.substring(0, modifiedText.length() - 1) + sourceLastChar;
                }
            }

            // Align quote characters in the translation with those of the source
            StringBuilder sb = new StringBuilder(translatedText);
            // Only when both texts have the same number of marks is the j-th mark in the
            // translation replaced by the j-th mark of the source; each swap is one character for
            // one, so the recorded offsets stay valid. Source 'He said "hi"' and translation 'Il a
            // dit “salut”' give 'Il a dit "salut"'.
            List<List> quoteMatches = findMatches("['\"‘’“”]", sourceText);
            List<List> translatedQuoteMatches = findMatches("['\"‘’“”]", translatedText);

            if (quoteMatches.size() == translatedQuoteMatches.size()) {
                for (int j = 0; j < quoteMatches.size(); j++) {
                    List srcQuoteTuple = quoteMatches.get(j);
                    List dstQuoteTuple = translatedQuoteMatches.get(j);
                    if (!srcQuoteTuple.get(0).equals(dstQuoteTuple.get(0))) {
                        int index = Integer.parseInt(dstQuoteTuple.get(1).toString());
                        sb.replace(index, index + 1, String.valueOf(srcQuoteTuple.get(0)));
                    }
                }
                translatedText = sb.toString();
            }

            resultList2.add(translatedText);
        }

        // Reads sourceTexts with the result index, so it relies on one result per source sentence.
        for (int i1 = 0; i1 < resultList2.size(); i1++) {
            String sentence = sourceTexts.get(i1);
            String dstSentence = resultList2.get(i1);
            String remaining = String.copyValueOf(dstSentence.toCharArray());
            ArrayList<String> blocks = new ArrayList<>();
            ArrayList<String> duplicateBlocks = new ArrayList<>();
            try {
                // Split into blocks of at most 1000 characters
                while (true) {
                    // E.g. 2500 characters give blocks of 1000, 1000 and 500; the loop ends on the
                    // empty remainder, and repeats are then searched within each block separately.
                    String block = remaining.substring(0, Math.min(remaining.length(), 1000));
                    if (block.isEmpty()) {
                        break;
                    }
                    blocks.add(block);
                    remaining = remaining.substring(Math.min(remaining.length(), 1000));
                }
                removeRepeatedNgrams(sentence, 5, 10, duplicateBlocks, blocks);
            } catch (RuntimeException e) {
                // On any runtime failure in splitting or repeat removal the sentence is kept as it
                // was.
                resultList2.set(i1, dstSentence);
                continue;
            }
            // The cleaned blocks are joined back with an empty separator.
            dstSentence = JoinUtils.join("", duplicateBlocks);
            resultList2.set(i1, dstSentence);
        }

        return resultList2;
    }

    // Collapses runs of five or more repeats of a short substring that the source does not contain
    private static void removeRepeatedNgrams(String string, int frequentThreshold, int maxNgramLength, ArrayList<String> outputList, ArrayList<String> inputList) {
        // Each input block is cleaned independently and appended to outputList in the same order.
        for (String inputStr : inputList) {
            int loopLoopCount = 0;
            while (true) {
                String longestNgram;
                HashSet<String> ngramSet = new HashSet<>();
                // Candidate lengths run up to a fifth of the text, capped at maxNgramLength: a
                // 23-character block allows n-grams of 1 to 4 characters.
                int ngramLimit = Math.min(inputStr.length() / frequentThreshold, maxNgramLength);

                for (int ngramLength = 1; ngramLength <= ngramLimit; ngramLength++) {
                    // The scan stops once one candidate is found, so ngramSet holds at most one:
                    // the shortest, earliest n-gram whose five-fold repetition occurs. Comparing
                    // characters one n-gram apart is a quick filter before building that
                    // repetition.
                    for (int startIdx = 0; startIdx < inputStr.length() - ngramLimit && ngramSet.size() <= 0; startIdx++) {
                        if (inputStr.charAt(startIdx) == inputStr.charAt(startIdx + ngramLength)) {
                            String currentNgram = inputStr.substring(startIdx, startIdx + ngramLength);
                            StringBuilder repeatedNgram = new StringBuilder();
                            for (int rep = 0; rep < frequentThreshold; rep++) {
                                repeatedNgram.append(currentNgram);
                            }
                            if (inputStr.contains(repeatedNgram)) {
                                ngramSet.add(repeatedNgram.toString());
                            }
                        }
                    }
                }

                // longestNgram holds the five-fold repetition, not the unit itself.
                if (ngramSet.size() > 0) {
                    longestNgram = ngramSet.iterator().next();
                } else {
                    longestNgram = "";
                }
                Matcher numberMatcher = numberPattern.matcher(longestNgram);
                // Digit-only repetitions such as "00000" are left alone by clearing the candidate.
                if (numberMatcher.matches()) {
                    longestNgram = "";
                }
                // Dividing by 5 recovers the unit because the candidate is exactly five copies,
                // matching the frequentThreshold of 5 passed by the caller.
                String repeatedUnit = longestNgram.substring(0, longestNgram.length() / 5);
                String escapedNgram = String.copyValueOf(repeatedUnit.toCharArray());

                // Ends when no candidate remains or after 21 passes; the cap matters when the
                // source contains the repetition, since nothing then changes and the same
                // candidate is found again.
                if (repeatedUnit.isEmpty() || loopLoopCount > 20) {
                    break;
                }

                // E.g. block "hahahahahaha" with a source lacking "hahahahaha": the unit "ha" is
                // escaped and "(ha){5,}" collapses the six copies to a single "ha".
                if (!string.contains(longestNgram)) {
                    for (char ch : regexSpecialChars.toCharArray()) {
                        escapedNgram = escapedNgram.replace("" + ch, "\\" + ch);
                    }
                    inputStr = inputStr.replaceAll("(" + escapedNgram + "){5,}", repeatedUnit);
                }

                loopLoopCount++;
            }
            outputList.add(inputStr);
        }
    }

    /**
     * Returns, in order, a two-element list per match holding the matched text and its start
     * offset in string.
     */
    public static List<List> findMatches(String punctuationRegex, String string) {
        Pattern pattern = Pattern.compile(punctuationRegex);
        Matcher matcher = pattern.matcher(string);
        List<List> matchesList = new ArrayList<>();
        while (matcher.find()) {
            List<Serializable> matchInfo = Arrays.asList(matcher.group(), matcher.start());
            matchesList.add(matchInfo);
        }
        return matchesList;
    }

    /**
     * Walks flags in order: 0 takes the next dstStrings entry and any other value the next
     * srcStrings entry, so flags [0, 1, 0] give dst[0], src[0], dst[1]. Each list needs at least
     * as many entries as the flags that draw from it, and a null flag fails when unboxed.
     */
    public static List<String> mergeByFlags(List<String> srcStrings, List<String> dstStrings, List<Integer> flags) {
        List<String> mergedList = new ArrayList<>();
        int srcIndex = 0;
        int dstIndex = 0;
        for (Integer flag : flags) {
            if (flag == 0) {
                mergedList.add(dstStrings.get(dstIndex));
                dstIndex++;
            } else {
                mergedList.add(srcStrings.get(srcIndex));
                srcIndex++;
            }
        }
        return mergedList;
    }

    /**
     * A line break is put before every "#*@$" marker, and each resulting line that starts with it
     * contributes its first five characters, the marker plus the next character: "a#*@$1b#*@$2c"
     * gives ["#*@$1", "#*@$2"]. A marker with nothing after it on its line makes the substring
     * call throw.
     */
    public static List<String> splitByMarker(String string) {
        string = string.replace("#*@$", System.lineSeparator() + "#*@$");
        List<String> matchesList = new ArrayList<>();
        String[] lines = string.split(System.lineSeparator());
        for (String line : lines) {
            if (line.startsWith("#*@$")) {
                matchesList.add(line.substring(0, 5));
            }
        }
        return matchesList;
    }

    /**
     * Returns the shared table when it is a List, otherwise a new empty list; loadMap does the
     * same for maps.
     */
    private static List<String> loadList(String key) {
        List<String> list = new ArrayList<>();
        if (PunctuationTables.getTable(key) instanceof List) {
            return (List<String>) PunctuationTables.getTable(key);
        }
        return list;
    }

    private static Map<String, Object> loadMap(String key) {
        Map<String, Object> map = new HashMap<>();
        if (PunctuationTables.getTable(key) instanceof Map) {
            return (Map<String, Object>) PunctuationTables.getTable(key);
        }
        return map;
    }
}
