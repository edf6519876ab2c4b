package app.glossary.ui;

/**
 * What ExportWordsActivity writes: one of the bundled example glossaries, or one of the user's own
 * glossaries.
 */
public enum ExportType {
    USER_WORDS_EXAMPLE,
    USER_WORDS
}
