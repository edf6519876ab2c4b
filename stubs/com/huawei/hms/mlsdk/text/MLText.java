// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.text.MLText: the text recognised in a frame as
// blocks of lines of words.
package com.huawei.hms.mlsdk.text;

import android.graphics.Rect;

import com.huawei.hms.mlsdk.text.entity.textplate.impl.MLTextBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MLText {
    private final List<Block> blocks;

    public MLText(List<Block> blocks) {
        this.blocks = blocks;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public String getStringValue() {
        StringBuilder sb = new StringBuilder();
        for (Block block : blocks) {
            sb.append(sb.length() == 0 ? "" : "\n").append(block.getStringValue());
        }
        return sb.toString();
    }

    /** Joins the elements' texts with the separator and their borders into one rect. */
    static String join(List<? extends MLTextBase> parts, String separator) {
        StringBuilder sb = new StringBuilder();
        for (MLTextBase part : parts) {
            sb.append(sb.length() == 0 ? "" : separator).append(part.getStringValue());
        }
        return sb.toString();
    }

    static Rect union(List<? extends MLTextBase> parts) {
        Rect rect = new Rect();
        for (MLTextBase part : parts) {
            rect.union(part.getBorder());
        }
        return rect;
    }

    static Float meanConfidence(List<? extends MLTextBase> parts) {
        float sum = 0f;
        for (MLTextBase part : parts) {
            sum += part.getConfidence() != null ? part.getConfidence() : 0f;
        }
        return parts.isEmpty() ? 0f : sum / parts.size();
    }

    public static class Block extends MLTextBase {
        private final List<TextLine> lines;

        public Block(List<TextLine> lines, String language) {
            super(join(lines, "\n"), union(lines), language, meanConfidence(lines));
            this.lines = new ArrayList<>(lines);
        }

        @Override
        public List<TextLine> getContents() {
            return lines;
        }
    }

    public static class TextLine extends MLTextBase {
        private final List<Word> words;

        public TextLine(List<Word> words, String language) {
            super(join(words, " "), union(words), language, meanConfidence(words));
            this.words = new ArrayList<>(words);
        }

        @Override
        public List<Word> getContents() {
            return words;
        }
    }

    public static class Word extends MLTextBase {
        public Word(String stringValue, Rect border, String language, Float confidence) {
            super(stringValue, border, language, confidence);
        }

        @Override
        public List<MLTextBase> getContents() {
            return Collections.emptyList();
        }
    }
}
