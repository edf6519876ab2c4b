package app.activity;

import android.util.Log;

/**
 * The app's log: every part logs through it with a tag and a message, and an optional throwable.
 * The several method names that callers use (info/i, debug/d/log/logInfo, warn/w, error/e) map to
 * the matching android.util.Log level.
 */
public final class Logger {
    private static final String DEFAULT_TAG = "App";

    private Logger() {
    }

    private static String str(Object o) {
        // Kotlin vararg calls arrive as an Object[]: log its elements, not the array.
        if (o instanceof Object[]) {
            StringBuilder sb = new StringBuilder();
            for (Object part : (Object[]) o) {
                sb.append(part);
            }
            return sb.toString();
        }
        return String.valueOf(o);
    }

    public static void d(Object tag, Object msg) {
        Log.d(str(tag), str(msg));
    }

    public static void d(Object msg) {
        Log.d(DEFAULT_TAG, str(msg));
    }

    public static void debug(Object tag, Object msg) {
        Log.d(str(tag), str(msg));
    }

    public static void debug(Object msg) {
        Log.d(DEFAULT_TAG, str(msg));
    }

    public static void log(Object tag, Object msg) {
        Log.d(str(tag), str(msg));
    }

    public static void log(Object msg) {
        Log.d(DEFAULT_TAG, str(msg));
    }

    public static void logInfo(Object tag, Object msg) {
        Log.i(str(tag), str(msg));
    }

    public static void logInfo(Object msg) {
        Log.i(DEFAULT_TAG, str(msg));
    }

    public static void i(Object tag, Object msg) {
        Log.i(str(tag), str(msg));
    }

    public static void i(Object msg) {
        Log.i(DEFAULT_TAG, str(msg));
    }

    public static void info(Object tag, Object msg) {
        Log.i(str(tag), str(msg));
    }

    public static void info(Object msg) {
        Log.i(DEFAULT_TAG, str(msg));
    }

    public static void w(Object tag, Object msg) {
        Log.w(str(tag), str(msg));
    }

    public static void w(Object tag, Object msg, Throwable th) {
        Log.w(str(tag), str(msg), th);
    }

    public static void warn(Object tag, Object msg) {
        Log.w(str(tag), str(msg));
    }

    public static void warn(Object tag, Object msg, Throwable th) {
        Log.w(str(tag), str(msg), th);
    }

    public static void warn(Object msg) {
        Log.w(DEFAULT_TAG, str(msg));
    }

    public static void e(Object tag, Object msg) {
        Log.e(str(tag), str(msg));
    }

    public static void e(Object tag, Object msg, Throwable th) {
        Log.e(str(tag), str(msg), th);
    }

    public static void error(Object tag, Object msg) {
        Log.e(str(tag), str(msg));
    }

    public static void error(Object tag, Object msg, Throwable th) {
        Log.e(str(tag), str(msg), th);
    }

    public static void error(Object msg, Throwable th) {
        Log.e(DEFAULT_TAG, str(msg), th);
    }

    public static void error(Object msg) {
        Log.e(DEFAULT_TAG, str(msg));
    }

    public static void exception(Object tag, Object msg, Throwable th) {
        Log.e(str(tag), str(msg), th);
    }

    public static void logError(Object tag, Object msg) {
        Log.e(str(tag), str(msg));
    }

    public static void logWarn(Object tag, Object msg) {
        Log.w(str(tag), str(msg));
    }

    public static void logWarning(Object tag, Object msg) {
        Log.w(str(tag), str(msg));
    }

    public static void logValues(Object tag, Object... values) {
        Log.d(str(tag), str(values));
    }
}
