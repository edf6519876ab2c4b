package com.ixbebex.model;

/**
 * The stage of a job at which a glossary entry applies: on the recognised text before it is sent
 * (Recognition), on the text given to the translator (Translate), or on the translated result
 * (Translated). The int value is what the glossary files and CSV exports store.
 */
public enum GlossaryWordsUsageStage {
    /**
     * Translate is 0 though Recognition comes first in a job; files store these ints, so keep
     * them.
     */
    Translate(0),
    Recognition(1),
    Translated(2);

    private final int value;

    GlossaryWordsUsageStage(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
