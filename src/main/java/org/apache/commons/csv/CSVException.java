package org.apache.commons.csv;

import java.io.IOException;

/**
 * Signals a CSV error with a formatted message.
 */
public class CSVException extends IOException {
    /**
     * The message is built with String.format, so a bad format or arguments that do not match
     * throw at construction.
     */
    public CSVException(final String format, final Object... args) {
        super(String.format(format, args));
    }
}
