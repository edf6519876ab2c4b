/*
 * Prepares lines for the translation model in two stages. segmentLines breaks each input line into
 * sentences with a segmenter chosen by language. splitLines cuts any sentence of more than 60
 * pieces into chunks, preferring to cut just after a delimiter piece. Each stage returns a flat
 * list plus one count per input line, with 0 for an empty line, so callers can regroup model
 * outputs by walking the counts in order.
 */
package com.huawei.hms.translate.model.postprocess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineSplitter {

    /**
     * Split text into segments based on word count thresholds.
     *
     * @param language source language
     * @param transout list of text lines
     * @return map containing lines and cut info
     */
    public static Map<String, Object> splitLines(String language, List<String> transout) {
        Map<String, Object> result = new HashMap<>();
        // Maximum number of space-separated pieces per chunk.
        int thres = Integer.parseInt("60");
        List<String> aftLines = new ArrayList<>();
        List<Integer> cutInfo = new ArrayList<>();

        for (String line : transout) {
            if (line.length() == 0) {
                cutInfo.add(0);
                continue;
            }

            String[] blank = line.split(" ");
            List<String> lineBlank = new ArrayList<>(Arrays.asList(blank));

            List<String> ans = new ArrayList<>();
            if (lineBlank.size() > thres) {
                while (lineBlank.size() > 0) {
                    if (lineBlank.size() <= thres) {
                        ans.add(JoinUtils.join(" ", lineBlank));
                        lineBlank.clear();
                        break;
                    }

                    int idx = -1;
                    LineSegmenter segmenter = segmenterFor(language);
                    List<String> delim = segmenter.getDelimiters();
                    // Scans backward from index 59 to 20 for a delimiter and cuts just after it,
                    // so a cut chunk holds between 21 and 60 pieces. With a single "," at index
                    // 45, the chunk is pieces 0 to 45. Without a delimiter the cut falls at 60, so
                    // 130 plain pieces give chunks of 60, 60 and 10.
                    for (int index = thres - 1; index >= thres / 3; index--) {
                        if (delim.contains(lineBlank.get(index))) {
                            idx = index + 1;
                            break;
                        }
                    }

                    if (idx == -1) {
                        idx = thres;
                    }
                    ans.add(JoinUtils.join(" ", lineBlank.subList(0, idx)));
                    lineBlank = lineBlank.subList(idx, lineBlank.size());
                }

                // A chunk made of a single piece is appended to the chunk before it with no space
                // added, then removed, so the count below reflects the merged result.
                if (ans.size() > 1) {
                    for (int index = ans.size() - 1; index >= 0; index--) {
                        if (ans.get(index).split(" ").length == 1) {
                            ans.set(index - 1, ans.get(index - 1) + ans.get(index));
                            ans.remove(index);
                        }
                    }
                }
            } else {
                ans.add(line);
            }

            aftLines.addAll(ans);
            // One count per input line, equal to the number of entries just added to aftLines;
            // MachineTranslator walks these counts to rejoin translated chunks.
            cutInfo.add(ans.size());
        }

        result.put("aftLines", aftLines);
        result.put("cutInfo", cutInfo);
        return result;
    }

    private static LineSegmenter segmenterFor(String language) {
        // Languages in the "same_senttoken_language" config list, and "en" itself, get the
        // segmenter the factory gives for "en". Every other language gets the one for "zh".
        if (((List<String>) ConfigReader.get("same_senttoken_language")).contains(language) || language.equals("en")) {
            return SegmenterFactory.forLanguage("en");
        }
        return SegmenterFactory.forLanguage("zh");
    }

    public static Map<String, Object> segmentLines(String language, List<String> transan) {
        List<String> lines = new ArrayList<>();
        List<Integer> paraInfo = new ArrayList<>();
        Map<String, Object> result = new HashMap<>();

        LineSegmenter segmenter = segmenterFor(language);
        for (String line : transan) {
            if (line.length() == 0) {
                paraInfo.add(0);
                continue;
            }

            List<String> sentences = segmenter.segment(line);
            lines.addAll(sentences);
            // The sentence count per line lets the caller rebuild paragraphs from translated
            // sentences.
            paraInfo.add(sentences.size());
        }

        result.put("lines", lines);
        result.put("paraInfo", paraInfo);
        return result;
    }
}
