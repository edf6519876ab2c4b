package logging;

import java.util.logging.Level;

/**
 * Takes the debug lines and the errors of a component that writes no log of its own.
 */
public interface LogSink {
    void logDebug(String msg);

    /**
     * Errors come with a java.util.logging level and their throwable.
     */
    void logError(Level level, String msg, Throwable throwable);
}
