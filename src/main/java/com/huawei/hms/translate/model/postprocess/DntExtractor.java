/*
 * Finds spans in each input line that translation must leave untouched (do-not-translate entries)
 * and replaces them with placeholder markers. The flow is: extractDnt first rewrites configured
 * segments in place through protectSegments, then runs several detectors over the line. The
 * detectors cover URLs and drive paths, known Latin words, single mixed tokens, grouped numbers,
 * e-mail addresses, CamelCase words and decorative symbols. It then replaces every hit of the
 * fixed pairs and detected entries with a marker while keeping the target strings in marker order.
 * findMatchRanges, findOccurrences and overlapsAny locate whole-word ranges, and insertMarkers
 * splices replacement text over them. The language lists come from ConfigReader.
 */
package com.huawei.hms.translate.model.postprocess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no instance state, so one instance can serve any number of calls; the shared state is the
 * static pattern table and the no-Latin language list.
 */
public class DntExtractor {

    /**
     * Maps each symbol regex to its target text; a TreeMap iterates keys in sorted order, so
     * symbol detection runs in that order rather than insertion order.
     */
    private static final Map<String, String> patterns = new TreeMap<>();

    /**
     * Loaded once when the class initialises; for source languages in this list, the
     * whitespace-boundary checks in extractDnt and isStandalone are skipped.
     */
    private static List<String> noLatinLangs = (List<String>) ConfigReader.get("no_latins_lang_list");

    /**
     * Each entry is used both as a regex key and as its own target, so a matched symbol is kept
     * exactly as written.
     */
    private static final String[] decorativeSymbols = {
        "▷","❤","♥","♬","➕","◉","➤","»»",
        "◯","✨","○","•","●","◎","★","☆","☀",
        "□","■","▲","◇","✓","✔","__________________",
        "😎","🏠","💡","📷","🎥","😆","💜","🚎","🐺","\u200b200b"
    };

    static {
        // An empty target here tells extractDnt to reuse the matched text, so a run such as
        // "*****" or "=====" maps to itself; five or more characters are required.
        patterns.put("[\\*\\-★=_]{5,}",  "");
        for (String decorativeSymbol : decorativeSymbols) {
            patterns.put(decorativeSymbol, decorativeSymbol);
        }
    }

    /**
     * Returns a map whose "newLines" holds each rewritten line and whose "dntLists" holds, at the
     * same index, the target strings for that line's markers in left-to-right order. Every
     * detected entry is a four-element list of source text, target text, exclusion strings and
     * case flag, the same shape as the fixed pairs from DntContext.
     */
    public Map<String, Object> extractDnt(List<String> oldLines, String srcLang, String tgtLang) {
        // Flag 0 makes findOccurrences lower-case both sides, so every detected entry is matched
        // case-insensitively.
        Integer isCaseSensitive = 0;
        List<String> newLines = new ArrayList<>();
        DntContext context = new DntContext(srcLang, tgtLang);
        List<List> segments = context.getSegments();
        List<List> fixedDntLists = context.getFixedPairs();
        List<List<String>> parallelDntLists = new ArrayList<>();
        Map<String, Object> resultMap = new HashMap<>();

        Iterator<String> lineIterator = oldLines.iterator();
        while (lineIterator.hasNext()) {
            String line = lineIterator.next();
            // Segments are replaced by their target text before any detector runs, so the
            // detectors see the already protected form of the line.
            line = protectSegments(line, segments, srcLang);

            List<String> dntList = new ArrayList<>();
            List<List> urlDntList = new ArrayList<>();
            Pattern urlPattern = Pattern.compile("(?<!\\w)([Hh]ttps?:\\/\\/|www\\.|ftp:\\/\\/|file:\\/\\/)([^ ]+)( [^ ]+[\\/][^ ]+)*");
            Matcher urlMatcher = urlPattern.matcher(line);
            List<List<String>> urlMatchList = new ArrayList<>();
            while (urlMatcher.find()) {
                urlMatchList.add(Arrays.asList(urlMatcher.group(), String.valueOf(urlMatcher.start()), String.valueOf(urlMatcher.end())));
            }
            // Matches a single word character and colon followed by optional backslash path parts,
            // e.g. "C:\Users"; the trailing group is optional, so a bare "C:" also matches.
            urlPattern = Pattern.compile("(?<!\\w)([\\w]:)([ ]?[\\\\][ ]?[^ ]+)*");
            urlMatcher = urlPattern.matcher(line);
            while (urlMatcher.find()) {
                urlMatchList.add(Arrays.asList(urlMatcher.group(), String.valueOf(urlMatcher.start()), String.valueOf(urlMatcher.end())));
            }

            int lineLen = line.length();
            for (List<String> item : urlMatchList) {
                String value = item.get(0);
                if (JoinUtils.isBlank(value.trim())) {
                    continue;
                }

                if (value.startsWith("\"") ^ value.endsWith("\"")) {
                    continue;
                }

                boolean hasNoSpace = false;
                if (!noLatinLangs.contains(srcLang)) {
                    int urlStartIndex = Integer.parseInt(item.get(1));
                    int urlEndIndex = Integer.parseInt(item.get(2));
                    if (urlStartIndex != 0) {
                        hasNoSpace = !Character.isWhitespace(line.charAt(urlStartIndex - 1));
                    } else if (urlEndIndex < lineLen) {
                        hasNoSpace = !Character.isWhitespace(line.charAt(urlEndIndex));
                    }
                }
                if (hasNoSpace) {
                    continue;
                }

                List newItem = new ArrayList<>();
                List<String> sourceList = new ArrayList<>();
                newItem.addAll(Arrays.asList(value, value, sourceList, isCaseSensitive));
                // List equality compares all four elements, so an entry is dropped only when a
                // fixed pair has the same source, target, empty exclusion list and flag 0.
                if (! fixedDntLists.contains(newItem)) {
                    urlDntList.add(newItem);
                }
            }

            List<List> splitDntList = new ArrayList<>();
            Pattern wordsPattern = Pattern.compile(LangTables.wordPattern);
            // Matching runs on the lower-cased line, and the end index is stored inclusive (end
            // minus one), unlike the URL matches above.
            Matcher wordsMatcher = wordsPattern.matcher(line.toLowerCase(Locale.ENGLISH));
            List<List<String>> wordsMatchList = new ArrayList<>();
            while (wordsMatcher.find()) {
                wordsMatchList.add(Arrays.asList(wordsMatcher.group(0), wordsMatcher.group(1), wordsMatcher.group(2), String.valueOf(wordsMatcher.start()), String.valueOf(wordsMatcher.end()-1)));
            }
            for (List<String> item : wordsMatchList) {
                // Same boundary rule as for URLs: the previous character is checked when the match
                // does not start the line, otherwise the next character is checked.
                if (!noLatinLangs.contains(srcLang)) {
                    if (Integer.parseInt(item.get(3)) != 0) {
                        if (!Character.isWhitespace(line.charAt(Integer.parseInt(item.get(3)) - 1))) {
                            continue;
                        }
                    } else if (Integer.parseInt(item.get(4)) != line.length() - 1) {
                        if (!Character.isWhitespace(line.charAt(Integer.parseInt(item.get(4)) + 1))) {
                            continue;
                        }
                    }
                }

                if (item.size() != 5) {
                    continue;
                }
                String value = item.get(0);
                boolean isMatches = false;
                // When group 2 is present, both groups must be known Latin words; otherwise group
                // 1 alone must be.
                if (! JoinUtils.isBlank(item.get(2))) {
                    if (! LangTables.latinWords().contains(item.get(1)) || ! LangTables.latinWords().contains(item.get(2))) {
                        isMatches = true;
                    }
                } else if (! LangTables.latinWords().contains(item.get(1))) {
                    isMatches = true;
                }
                // only words that are all in the known word list are kept
                if (isMatches) {
                    continue;
                }
                // Recovers the original casing by locating the lower-cased word in the lower-cased
                // line and slicing the same range from the original line.
                int startIndex = line.toLowerCase(Locale.ENGLISH).indexOf(value);
                value = line.substring(startIndex, startIndex + value.length()).trim();
                if (! JoinUtils.isBlank(value)) {
                    List newItem = Arrays.asList(value, value, new ArrayList<String>(), isCaseSensitive);
                    if (! fixedDntLists.contains(newItem)) {
                        splitDntList.add(newItem);
                    }
                }
            }

            List<List> spaceDntList = new ArrayList<>();
            // This block only runs for a line that is a single token with no spaces, of at most
            // 60 characters.
            if (line.split(" ").length <= 1 && line.length() <= 60) {
                // Accepts a token with a letter or digit, then at least one digit or one of - / @
                // : , . and then another letter or digit; for example "v1.2" or "a-b" match.
                String pattern = "^\\S*[a-zA-Z\\d]+\\S*[\\d\\-/@:,\\.]+\\S*[a-zA-Z\\d]+\\S*$";
                if (((List) ConfigReader.get("no_space_lang_list")).contains(srcLang)) {
                    // For languages without word spaces, only ASCII letters, digits and those
                    // separators may appear anywhere, so a token that contains other scripts does
                    // not match.
                    pattern = "^[a-zA-Z/\\d@:,\\.]*[a-zA-Z\\d]+[a-zA-Z\\d\\-/@:,\\.]*[\\d\\-/@:,\\.]+[a-zA-Z\\d\\-/@:,\\.]*[a-zA-Z\\d]+[a-zA-Z\\d\\-/@:,\\.]*$";
                }
                Pattern spaceDntPattern = Pattern.compile(pattern);
                Matcher spaceDntMatcher = spaceDntPattern.matcher(line);
                List<List<String>> spaceDntMatchList = new ArrayList<>();
                while (spaceDntMatcher.find()) {
                    spaceDntMatchList.add(Arrays.asList(spaceDntMatcher.group(0), spaceDntMatcher.group(0), spaceDntMatcher.group(0), String.valueOf(spaceDntMatcher.start()), String.valueOf(spaceDntMatcher.end()-1)));
                }
                int lineLength = line.length();
                for (List<String> item : spaceDntMatchList) {
                    String value = String.valueOf(item.get(0));
                    if (JoinUtils.isBlank(value)) {
                        continue;
                    }
                    boolean hasNoSpace = false;
                    if (!noLatinLangs.contains(srcLang)) {
                        int startIndex = Integer.parseInt(item.get(3));
                        int endIndex = Integer.parseInt(item.get(4));
                        if (startIndex != 0 && ! Character.isWhitespace(line.charAt(startIndex - 1))) {
                            hasNoSpace = true;
                        }
                        if (hasNoSpace) {
                            continue;
                        }
                        if (endIndex != lineLength - 1 && ! Character.isWhitespace(line.charAt(endIndex + 1))) {
                            hasNoSpace = true;
                        }
                    }
                    if (hasNoSpace) {
                        continue;
                    }
                    List newItem = Arrays.asList(value, value, new ArrayList<String>(), isCaseSensitive);
                    if (! fixedDntLists.contains(newItem)) {
                        spaceDntList.add(newItem);
                    }
                }
            }

            List<List> longShortNumDntList = new ArrayList<>();
            List<String> longNumFixLangs = new ArrayList<>();
            // When the config value is missing or not a list, the list stays empty and no
            // grouped-number detection runs.
            if (ConfigReader.get("long_num_fix_lang_list") instanceof List) {
                longNumFixLangs = (List<String>) ConfigReader.get("long_num_fix_lang_list");
            }
            if (longNumFixLangs.contains(srcLang)) {
                // Matches digits with one or more comma groups of exactly three digits and
                // optional dotted fractions, e.g. "1,234,567.89".
                Pattern longShortNumPattern = Pattern.compile("\\d+(,\\d{3,3})+(\\.\\d+)*");
                Matcher longShortNumMatcher = longShortNumPattern.matcher(line);
                List<List<String>> longShortNumMatchList = new ArrayList<>();
                while (longShortNumMatcher.find()) {
                    longShortNumMatchList.add(Arrays.asList(String.valueOf(longShortNumMatcher.start()), String.valueOf(longShortNumMatcher.end()-1)));
                }
                int longShortNumVal = 0;
                int lineLength = line.length();
                for (List<String> item : longShortNumMatchList) {
                    // The counter grows before any filtering, so matches rejected by the blank or
                    // boundary checks still count toward the limit at the end.
                    longShortNumVal++;
                    String value = line.substring(Integer.parseInt(item.get(0)), Integer.parseInt(item.get(1)) + 1);
                    if (JoinUtils.isBlank(value)) {
                        continue;
                    }
                    boolean hasNoSpace = false;
                    if (!noLatinLangs.contains(srcLang)) {
                        int startIndex = Integer.parseInt(item.get(0));
                        int endIndex = Integer.parseInt(item.get(1));
                        if (startIndex != 0 && ! Character.isWhitespace(line.charAt(startIndex - 1))) {
                            hasNoSpace = true;
                        }
                        if (hasNoSpace) {
                            continue;
                        }
                        if (endIndex != lineLength - 1 && ! Character.isWhitespace(line.charAt(endIndex + 1))) {
                            hasNoSpace = true;
                        }
                    }
                    if (hasNoSpace) {
                        continue;
                    }
                    // swap thousands and decimal separators into the target language's convention
                    String renum = value.replace(",", "Thousand semicolon").replace(".", "Decimal point");
                    List<String> oppositeLangList = new ArrayList<>();
                    if (ConfigReader.get("opposite_num_lang_list") instanceof List) {
                        oppositeLangList = (List<String>) ConfigReader.get("opposite_num_lang_list");
                    }
                    List<String> spaceNumLangList = new ArrayList<>();
                    if (ConfigReader.get("space_num_lang_list") instanceof List) {
                        spaceNumLangList = (List<String>) ConfigReader.get("space_num_lang_list");
                    }
                    // For a target in the opposite list, "1,234.5" becomes "1.234,5"; for a target
                    // in the space list it becomes "1 234,5"; for any other target it stays
                    // "1,234.5".
                    List newItem = Arrays.asList(
                            value,
                            oppositeLangList.contains(tgtLang) ? renum.replace("Thousand semicolon", ".").replace("Decimal point", ",") : spaceNumLangList.contains(tgtLang) ? renum.replace("Thousand semicolon", " ").replace("Decimal point", ",") : renum.replace("Thousand semicolon", ",").replace("Decimal point", "."),
                            new ArrayList<String>(),
                            isCaseSensitive
                    );
                    if (! fixedDntLists.contains(newItem)) {
                        longShortNumDntList.add(newItem);
                    }
                }
                // A line with three or more grouped numbers gets none of them as entries.
                if (longShortNumVal >= 3) {
                    longShortNumDntList = new ArrayList<>();
                }
            }

            List<List> emailDntList = new ArrayList<>();
            Pattern pathPattern = Pattern.compile("(?<!\\w)([a-zA-Z0-9]+@[a-zA-Z0-9]+(?:\\.com|\\.cn|\\.org|\\.edu))");
            Matcher pathMatcher = pathPattern.matcher(line);
            List<List<String>> pathMatchList = new ArrayList<>();
            while (pathMatcher.find()) {
                pathMatchList.add(Arrays.asList(pathMatcher.group(0), String.valueOf(pathMatcher.start()), String.valueOf(pathMatcher.end()-1)));
            }
            int lineLength = line.length();
            for (List<String> item : pathMatchList) {
                String value = String.valueOf(item.get(0));
                if (JoinUtils.isBlank(value.trim())) {
                    continue;
                }
                // A true result from isStandalone means a neighbouring character is not
                // whitespace, so the match is skipped.
                boolean hasNoSpace = isStandalone(line, srcLang, lineLength, item);
                if (hasNoSpace) {
                    continue;
                }
                List newItem = Arrays.asList(value, value, new ArrayList<String>(), isCaseSensitive);
                if (! fixedDntLists.contains(newItem)) {
                    emailDntList.add(newItem);
                }
            }

            List<List> capitalWordsList = new ArrayList<>();
            // Requires two or more capitalised runs, optionally after "#" characters; "HelloWorld"
            // and "#MyTag" match, but "Hello" does not.
            Pattern capitalWordsPattern = Pattern.compile("(?<!\\w)([#]*(?:[A-Z][a-z]+){2,})");
            Matcher capitalWordsMatcher = capitalWordsPattern.matcher(line);
            List<List<String>> capitalWordsMatList = new ArrayList<>();
            while (capitalWordsMatcher.find()) {
                capitalWordsMatList.add(Arrays.asList(capitalWordsMatcher.group(0), String.valueOf(capitalWordsMatcher.start()), String.valueOf(capitalWordsMatcher.end()-1)));
            }
            int capitalWordsLen = line.length();
            for (List<String> item : capitalWordsMatList) {
                String value = String.valueOf(item.get(0));
                if (JoinUtils.isBlank(value.trim())) {
                    continue;
                }
                boolean hasNoSpace = isStandalone(line, srcLang, capitalWordsLen, item);
                if (hasNoSpace) {
                    continue;
                }
                List newItem = Arrays.asList(value, value, new ArrayList<String>(), isCaseSensitive);
                if (! fixedDntLists.contains(newItem)) {
                    capitalWordsList.add(newItem);
                }
            }

            List<List> specialSymbolsList = new ArrayList<>();
            // Each key is compiled as a regex on every line; symbol keys without metacharacters
            // match literally.
            Iterator<Map.Entry<String, String>> patIter = patterns.entrySet().iterator();
            while (patIter.hasNext()) {
                Map.Entry<String, String> pattern = patIter.next();
                String regex = pattern.getKey();
                Pattern symbolsPattern = Pattern.compile(regex);
                Matcher symbolsMatcher = symbolsPattern.matcher(line);
                List<List<String>> symbolsMatList = new ArrayList<>();
                while (symbolsMatcher.find()) {
                    symbolsMatList.add(Arrays.asList(symbolsMatcher.group(), String.valueOf(symbolsMatcher.start()), String.valueOf(symbolsMatcher.end()-1)));
                }
                for (List<String> item : symbolsMatList) {
                    String value = item.get(0);
                    if (JoinUtils.isBlank(value.trim())) {
                        continue;
                    }
                    // An empty configured value means the target is the matched text itself; this
                    // matters for the run pattern, whose matches vary in length.
                    String valueTgt = pattern.getValue().isEmpty() ? value : pattern.getValue();
                    List newItem = new ArrayList<>();
                    List<String> sourceList = new ArrayList<>();
                    newItem.addAll(Arrays.asList(value, valueTgt, sourceList, isCaseSensitive));
                    if (! fixedDntLists.contains(newItem)) {
                        specialSymbolsList.add(newItem);
                    }
                }
            }


            // Order matters: fixed pairs claim text first, then each detector in turn. Once a span
            // becomes a marker, later entries cannot match it. Because markers end in a digit, a
            // later match that directly follows a marker also fails the boundary test in
            // findMatchRanges for languages outside the no-Latin list.
            List<List> tempDntList = new ArrayList<>();
            tempDntList.addAll(fixedDntLists);
            tempDntList.addAll(urlDntList);
            tempDntList.addAll(splitDntList);
            tempDntList.addAll(spaceDntList);
            tempDntList.addAll(longShortNumDntList);
            tempDntList.addAll(emailDntList);
            tempDntList.addAll(capitalWordsList);
            tempDntList.addAll(specialSymbolsList);

            Map<String, Object> posMap = new HashMap<>();
            int listSize = tempDntList.size();
            for (int tempIndex = 0; tempIndex < listSize; tempIndex++) {
                List item = tempDntList.get(tempIndex);
                if (item.size() != 4) {
                    continue;
                }
                String value = String.valueOf(item.get(0));
                String valueTgt = String.valueOf(item.get(1));
                List<String> posList = new ArrayList<>();
                if (item.get(2) instanceof List) {
                    posList = (List<String>) item.get(2);
                }
                // The case flag is read through toString, so it may be stored as any type whose
                // string form parses as an int.
                int js = Integer.parseInt(item.get(3).toString());
                List<List<Integer>> matchList = findMatchRanges(line, value, posList, srcLang, js);
                if (matchList.size() == 0) {
                    continue;
                }
                // New ranges get the "$2" marker so they can be told apart from markers placed by
                // earlier entries, which use "$1".
                line = insertMarkers(line, matchList, "#*@$2");
                List<String> tempListTemp = new ArrayList<>();
                for (int tempNum = 0; tempNum < matchList.size(); tempNum++) {
                    tempListTemp.add(valueTgt);
                }
                Map<String, Object> mergeMap = new HashMap<>();
                // On the first replacement there are no older markers, so the new markers simply
                // become "$1" and the targets become the list.
                if (dntList.size() == 0) {
                    mergeMap.put("text", line.replace("#*@$2", "#*@$1"));
                    mergeMap.put("mergerList", tempListTemp);
                } else {
                    // walk the markers in text order, interleaving new (#*@$2) and earlier (#*@$1) replacements
                    List<String> newMergerList = new ArrayList<>();
                    // Splitting just before each marker yields pieces that each start with at most
                    // one marker, in text order; the first piece may be empty or plain text.
                    String[] mergeSplitList = line.replace("#*@$", System.lineSeparator()+"#*@$").split(System.lineSeparator());
                    // count walks the earlier targets and posIndex walks the new ones. For
                    // example, "#*@$1 and #*@$2" with earlier ["A"] and new ["X"] gives ["A","X"]
                    // and the text "#*@$1 and #*@$1".
                    int count = 0;
                    int posIndex = 0;
                    for (int splitIndex = 0; splitIndex < mergeSplitList.length; splitIndex++) {
                        String splitTemp = mergeSplitList[splitIndex];
                        if (splitTemp.startsWith("#*@$2")) {
                            if (posIndex < tempListTemp.size()) {
                                newMergerList.add(tempListTemp.get(posIndex));
                                posIndex++;
                            } else {
                                // A marker with no target left is removed from the text, so the
                                // marker count and the list length stay equal.
                                splitTemp = splitTemp.replace("#*@$2", "");
                            }
                        }
                        if (splitTemp.startsWith("#*@$1")) {
                            if (count < dntList.size()) {
                                newMergerList.add(dntList.get(count));
                                count++;
                            } else {
                                splitTemp = splitTemp.replace("#*@$1", "");
                            }
                        }
                        mergeSplitList[splitIndex] = splitTemp;
                    }
                    StringBuilder newText = new StringBuilder();
                    for (String newStr : mergeSplitList) {
                        newText.append(newStr);
                    }
                    // After merging, all markers are "$1" again, so the next entry can reuse "$2"
                    // for its own ranges.
                    mergeMap.put("text", newText.toString().replace("#*@$2", "#*@$1"));
                    mergeMap.put("mergerList", newMergerList);
                }
                if (mergeMap.get("mergerList") instanceof List) {
                    dntList = (List<String>) mergeMap.get("mergerList");
                }
                line = String.valueOf(mergeMap.get("text"));
            }


            posMap.put("text", line);
            posMap.put("dntList", dntList);

            List<String> posMapList = new ArrayList<>();
            if (posMap.get("dntList") instanceof List) {
                posMapList = (List<String>) posMap.get("dntList");
            }
            // The per-line target list is appended at the same index as the rewritten line below,
            // keeping "dntLists" and "newLines" parallel.
            parallelDntLists.add(posMapList);

            String posMapVal = String.valueOf(posMap.get("text"));
            newLines.add(posMapVal);
        }

        resultMap.put("dntLists", parallelDntLists);
        resultMap.put("newLines", newLines);
        return resultMap;
    }

    /**
     * Applies each four-element segment in list order, replacing its whole-word hits directly with
     * the segment's target text rather than a marker; entries of any other size are ignored. Later
     * segments see the text produced by earlier ones.
     */
    public String protectSegments(String line, List<List> segments, String langType) {
        String text = line;

        Iterator<List> segmentIterator = segments.iterator();
        while (segmentIterator.hasNext()) {
            List item = segmentIterator.next();
            if (item.size() != 4) {
                continue;
            }
            String value = String.valueOf(item.get(0));
            String valueTgt = String.valueOf(item.get(1));
            List<String> posList = (List<String>) item.get(2);
            int js = Integer.parseInt(item.get(3).toString());

            List<List<Integer>> matchList = findMatchRanges(text, value, posList, langType, js);
            if (matchList.size() == 0) {
                continue;
            }
            text = insertMarkers(text, matchList, valueTgt);
        }
        return text;
    }

    /**
     * Returns the start and exclusive-end ranges of the original text in ascending order. It drops
     * any hit whose start falls inside an occurrence of an exclusion string. For languages outside
     * the no-Latin list, it also drops hits that touch a letter or digit on either side. For
     * example, "cat" in "cats cat" keeps only [5,8].
     */
    public List<List<Integer>> findMatchRanges(String text, String original, List<String> posList, String langFlag, Integer js) {
        List<String> valList = Arrays.asList(original);
        List<List<Integer>> posList1 = findOccurrences(text, valList, js);
        if (posList1.size() == 0) {
            return posList1;
        }

        // Exclusion strings are searched with the same case flag, so under flag 0 an exclusion
        // also masks hits that differ only in case.
        List<List<Integer>> posList2 = findOccurrences(text, posList, js);
        if (posList2.size() != 0) {
            List<List<Integer>> candidates = posList1;
            posList1 = new ArrayList<>();
            for (List<Integer> num : candidates) {
                if (overlapsAny(num, posList2)) {
                    continue;
                }
                posList1.add(num);
            }
        }
        if (posList1.size() == 0) {
            return posList1;
        }

        List<List<Integer>> matchResults = new ArrayList<>();
        for (List<Integer> num : posList1) {
            int startIndex = num.get(0);
            int endIndex = num.get(1);
            List<String> noLatinLangList = new ArrayList<>();
            // The config lookup repeats for each hit; a missing or non-list value means every hit
            // gets the letter and digit boundary checks.
            if (ConfigReader.get("no_latins_lang_list") instanceof List) {
                noLatinLangList = (List<String>) ConfigReader.get("no_latins_lang_list");
            }
            if (noLatinLangList.contains(langFlag)) {
                matchResults.add(num);
                continue;
            }
            if (startIndex > 0) {
                if (Character.isDigit(text.charAt(startIndex-1))) {
                    continue;
                }
                if (Character.isLetter(text.charAt(startIndex-1))) {
                    continue;
                }
            }
            if (endIndex < text.length() && Character.isDigit(text.charAt(endIndex))) {
                continue;
            }
            if (endIndex < text.length() && Character.isLetter(text.charAt(endIndex))) {
                continue;
            }
            matchResults.add(num);
        }
        return matchResults;
    }

    /**
     * Collects non-overlapping occurrences of every search string as [start, exclusive end],
     * string by string, so results are ascending only within each string. With flag 0 both sides
     * are lower-cased: "ABC" in "Abc abc" gives [0,3] and [4,7]. An empty list or blank text
     * yields an empty result.
     */
    public List<List<Integer>> findOccurrences(String text, List<String> posList, Integer js) {
        if (posList.size() == 0 || JoinUtils.isBlank(text)) {
            return new ArrayList<>();
        }
        List<List<Integer>> rangresults = new ArrayList<>();

        int index = 0;
        int start= 0;
        // Caps the search at 1000 occurrences per string.
        int end = 1000;
        Iterator<String> testStringIterator = posList.iterator();
        while (testStringIterator.hasNext()) {
            String testString = testStringIterator.next();
            index = 0;
            start = 0;

            if (js == 0) {
                testString = testString.toLowerCase(Locale.ENGLISH);
            }

            // Blank search strings are skipped; otherwise the search resumes at the previous
            // exclusive end, so overlapping repeats such as "aa" in "aaa" count once.
            while (! JoinUtils.isBlank(testString)) {
                index++;
                if (index > end) {
                    break;
                }
                start = (js != 0 ? text : text.toLowerCase(Locale.ENGLISH)).indexOf(testString, start);
                if (start != -1) {
                    int rangeEnd = start + testString.length();
                    rangresults.add(Arrays.asList(start, rangeEnd));
                    start = rangeEnd;
                } else {
                    break;
                }
            }
        }
        return rangresults;
    }

    /**
     * Only the candidate's start is tested, against each range inclusive at both ends. So
     * candidate [5,9] counts as overlapping [3,5] even though 5 is that range's exclusive end.
     */
    public boolean overlapsAny(List<Integer> list, List<List<Integer>> listOfLists) {
        if (listOfLists.size() == 0) {
            return false;
        }
        for (List<Integer> innerList : listOfLists) {
            if (innerList.get(0) <= list.get(0) && innerList.get(1) >= list.get(0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when a neighbour of the match is not whitespace, using the inclusive indices at
     * positions 1 and 2 of item. When the match starts the line, only the following character is
     * checked, and a match covering the whole line gives false. For languages in the no-Latin list
     * it always gives false.
     */
    private boolean isStandalone(String text, String langFlag, int len, List<String> item) {
        boolean hasNoSpace = false;
        if (!noLatinLangs.contains(langFlag)) {
            int startIdx = Integer.parseInt(item.get(1));
            int endIdx = Integer.parseInt(item.get(2));
            if (startIdx != 0) {
                hasNoSpace = ! Character.isWhitespace(text.charAt(startIdx - 1));
            } else if (endIdx == len - 1) {
                return false;
            } else {
                hasNoSpace = ! Character.isWhitespace(text.charAt(endIdx + 1));
            }
        }
        return hasNoSpace;
    }

    public String insertMarkers(String text, List<List<Integer>> replaceRanges, String val) {
        StringBuilder sb = new StringBuilder();
        int lastIndex = 0;
        for (List<Integer> range : replaceRanges) {
            sb.append(text.substring(lastIndex, range.get(0)) + val);
            lastIndex = range.get(1);
        }
        sb.append(text.substring(lastIndex));
        return sb.toString();
    }
}
