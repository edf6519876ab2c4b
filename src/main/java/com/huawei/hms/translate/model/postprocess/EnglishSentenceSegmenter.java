/*
 * Splits one line of space-separated SentencePiece pieces into English sentences at standalone
 * ".", "?", "!" and "..." pieces. It then rejoins a sentence with the next one when it ends in a
 * listed abbreviation. The single instance is reachable through getInstance, since the constructor
 * is private.
 */
package com.huawei.hms.translate.model.postprocess;

import lorrirex.MessageBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EnglishSentenceSegmenter implements LineSegmenter {
    /**
     * Compared with the last rebuilt word of a segment. Entries keep their trailing period, and
     * the match is case-sensitive, which is why both "no." and "No." appear.
     */
    private static final Set<String> ABBREVIATIONS = new HashSet<>(Arrays.asList(
            "Jan.", "Feb.", "Mar.", "Apr.",
            "May.", "Jun.", "Jul.", "Aug.", "Sept.",
            "Sep.", "Oct.", "Nov.", "Dec.", "no.", "fig.", "ver.", "para.", "co.",
            "ltd.", "am.", "pm.", "e.g.", "Mr.", "Mrs.", "Dr.", "No.", "Ms.",
            "St.", "Tel.", "Co.", "Lt.", "Inc.", "U.S.", "D.C.", "a.m.", "p.m."
    ));

    @Override
    public List<String> getDelimiters() {
        return Arrays.asList(",", ";");
    }

    private EnglishSentenceSegmenter() {

    }

    @Override
    public List<String> segment(String line) {
        // A mark splits only when a word-start piece follows it, so a mark at the very end of the
        // line causes no split and never leaves an empty trailing segment.
        String[] curlines = line
        .replace(" . ▁", " ." +  System.lineSeparator() + " ▁")
        .replace(" ? ▁", " ?" +  System.lineSeparator() + " ▁")
        .replace(" ! ▁", " !" +  System.lineSeparator() + " ▁")
        .replace(" ... ▁", " ..." +  System.lineSeparator() + " ▁")
        .split( System.lineSeparator());

        List<String> res = new ArrayList<>();
        boolean hasAbbr = false;
        for (String l : curlines) {
            if (hasAbbr) {
                String appendLine = MessageBuilder.joinWith(MessageBuilder.peekFromEnd(res, 1), " ", l);
                res.set(res.size() - 1, appendLine);
            } else {
                res.add(l);
            }
            // Words are rebuilt from the current segment only, not from the merged entry. For
            // "▁see ▁Mr .", the glued text "▁see▁Mr." splits into "see" and "Mr.", so hasAbbr
            // turns true. The next segment is then appended to this entry with a space, and a
            // chain of abbreviations keeps appending. A leading "(" is dropped before the lookup.
            String[] words = l.replace(" ", "").replace("▁", " ").trim().split(" ");
            String lastWord = words[words.length - 1];
            lastWord = lastWord.replaceAll("^\\(", "");
            hasAbbr = ABBREVIATIONS.contains(lastWord);
        }

        return res;
    }

    public static EnglishSentenceSegmenter getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static EnglishSentenceSegmenter INSTANCE = new EnglishSentenceSegmenter();

        public static EnglishSentenceSegmenter getInstance() {
            return INSTANCE;
        }
    }
}
