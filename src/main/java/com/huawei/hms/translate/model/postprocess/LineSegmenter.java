package com.huawei.hms.translate.model.postprocess;

import java.util.List;

/**
 * Sentence rules of one script family: the tokens a long line may be cut after, and how a
 * tokenized line splits into sentences.
 */
public interface LineSegmenter {

    List<String> getDelimiters();

    /**
     * The line is expected already tokenized. The sentences come back in order.
     */
    List<String> segment(String line);
}
