/*
 * Splits one line of space-separated SentencePiece pieces, where "▁" marks a word start, into
 * sentences at Chinese and other end marks. It also lists the pieces after which LineSplitter may
 * cut an overlong sentence. The constructor is private, so the single instance is reached through
 * InstanceHolder.
 */
package com.huawei.hms.translate.model.postprocess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CjkSentenceSegmenter implements LineSegmenter {

    @Override
    public List<String> getDelimiters() {
        // Pieces that LineSplitter.splitLines may end a chunk after, with or without a word-start
        // mark.
        return Arrays.asList(",", ";", "▁,", "▁;", "▁:", ":");
    }

    private CjkSentenceSegmenter() {
    }

    @Override
    public List<String> segment(String line) {
        // A line break goes after each end mark that stands as its own piece between word starts.
        // For example, "a ▁。 ▁b" becomes "a ▁。" and " ▁b", and the trim at the end gives "▁b".
        String curline = line
        .replace("▁。 ▁", "▁。" +  System.lineSeparator() + " ▁")
        .replace("▁？ ▁", "▁？" +  System.lineSeparator() + " ▁")
        .replace("▁！ ▁", "▁！" +  System.lineSeparator() + " ▁")
        .replace("▁! ▁", "▁!" +  System.lineSeparator() + " ▁")
        .replace("▁: ▁", "▁:" +  System.lineSeparator() + " ▁")
        .replace("▁; ▁", "▁;" +  System.lineSeparator() + " ▁");

        List<String> certain = TextUtils2.findAll("\\([^\\)]+\\)", curline);
        for (String match : certain) {
            String replacement = match;
            // A parenthesized span of at least 12 pieces that forms at least 10 words is moved
            // onto its own line, with any breaks inside it removed. Words are counted by gluing
            // the pieces and splitting at "▁". Shorter spans stay in place.
            if (match.split(" ").length >= 12 &&
            match.replace(" ", "").replace("▁", " ").trim().split(" ").length >= 10) {
                replacement =  System.lineSeparator() + match.replace( System.lineSeparator(), "") +  System.lineSeparator();
            }
            curline = curline.replace(match, replacement);
        }

        String[] conlines = curline.split( System.lineSeparator());

        List<String> res = new ArrayList<>();
        for (String cl : conlines) {
            res.add(cl.trim());
        }

        return res;
    }

    public static class InstanceHolder {
        private static CjkSentenceSegmenter INSTANCE = new CjkSentenceSegmenter();

        public static CjkSentenceSegmenter getInstance() {
            return INSTANCE;
        }
    }
}
