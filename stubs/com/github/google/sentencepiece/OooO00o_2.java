// Stand-in for the sentencepiece JNI tokenizer (SentencePieceProcessor) that Huawei's offline
// translator loads: its native library is device-only. Loading keeps the model bytes; encoding splits
// on whitespace and marks each word start with U+2581, as sentencepiece pieces do, without the
// model's subword vocabulary.
package com.github.google.sentencepiece;

import java.util.ArrayList;
import java.util.List;

/**
 * The tokenizer: OooOOOO loads a serialized model, OooOO0O encodes a text as pieces.
 */
public class OooO00o_2 {
    private byte[] model;

    public OooO00o_2() {
    }

    /**
     * Loads a serialized model; an empty one is refused as sentencepiece refuses it.
     */
    public void OooOOOO(byte[] serialized) {
        if (serialized == null || serialized.length == 0) {
            throw new IllegalArgumentException("empty sentencepiece model");
        }
        this.model = serialized;
    }

    /**
     * Encodes text as pieces: each whitespace-separated word becomes one piece starting with U+2581.
     */
    public List<String> OooOO0O(String text) {
        if (model == null) {
            throw new IllegalStateException("sentencepiece model not loaded");
        }
        List<String> pieces = new ArrayList<>();
        for (String word : text.trim().split("\\s+")) {
            if (!word.isEmpty()) {
                pieces.add("\u2581" + word);
            }
        }
        return pieces;
    }
}
