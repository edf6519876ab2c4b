package com.ixbebex.model;

/**
 * When a glossary entry applies: to recognised text before translation, to the text sent to translation, or to the translated text; value is what glossary files store.
 */
public enum GlossaryWordsUsageStage {
    Recognition(0),
    Translate(1),
    Translated(2);

    private final int value;

    GlossaryWordsUsageStage(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
