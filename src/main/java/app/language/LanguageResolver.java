package app.language;

/**
 * Picks the language an OCR line is taken to be in: the source language the user chose, unless
 * it is "auto"; then the language detected for the whole text, or the fallback when nothing was
 * detected or the line has no text.
 */
public final class LanguageResolver {
    private LanguageResolver() {
    }

    public static String resolve(String preferred, String detected, String fallback, String text) {
        // A null, empty or "auto" preference falls through to detection. The match on "auto" is
        // case-sensitive.
        if (preferred != null && !preferred.isEmpty() && !"auto".equals(preferred)) {
            return preferred;
        }
        // Blank text gets the fallback even when a language was detected.
        if (text == null || text.trim().isEmpty()) {
            return fallback;
        }
        return detected != null ? detected : fallback;
    }
}
