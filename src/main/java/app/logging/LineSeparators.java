/*
 * Caches the chosen logger's line separator, which initialises BaseLogger on first access.
 */
package app.logging;

public abstract class LineSeparators {
    public static final String lineSeparator;

    static {
        lineSeparator = BaseLogger.instance.getLineSeparator();
    }
}
