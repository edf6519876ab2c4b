package logging;

import config.LoggerGroup;

/**
 * The log's global state, set once when the application attaches its base context: whether it
 * is initialized, its settings and the printers every message goes to.
 */
public final class ModelTypeConverter {
    public static boolean initialized;
    public static LogConfig config;
    public static LoggerGroup printers;

    private ModelTypeConverter() {
    }

    /** Hands a message to the printers when the log is initialized and the level is printed. */
    public static void println(int level, String msg) {
        // Messages that come before initialization or while there are no printers are dropped, not
        // queued.
        if (!initialized || printers == null) {
            return;
        }
        // With no config every level is printed, under the tag "X-LOG".
        if (config != null && !config.isLoggable(level)) {
            return;
        }
        printers.onMessage(level, config != null ? config.tag : "X-LOG", msg);
    }

    /** Hands a message with its own tag to the printers, under the same conditions. */
    public static void println(int level, String tag, String msg) {
        if (!initialized || printers == null) {
            return;
        }
        if (config != null && !config.isLoggable(level)) {
            return;
        }
        // The given tag is used even when config has a tag of its own.
        printers.onMessage(level, tag, msg);
    }
}
