/*
 * Maps a stored integer back to an ExternalTranslatorType by scanning every constant in
 * declaration order.
 */
package app.translator;

import com.ixbebex.exttranslator.ExternalTranslatorType;

public final class TranslatorTypeFinder {
    /**
     * Returns the first constant whose getValue equals the argument, or null when none matches, so
     * callers must handle null.
     */
    public static ExternalTranslatorType fromValue(int value) {
        ExternalTranslatorType externalTranslatorType = null;
        for (ExternalTranslatorType type : ExternalTranslatorType.values()) {
            if (type.getValue() == value) {
                externalTranslatorType = type;
                break;
            }
        }
        return externalTranslatorType;
    }
}
