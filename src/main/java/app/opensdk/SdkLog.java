package app.opensdk;

import android.util.Log;

/**
 * Log lines of the sharing SDK's image helpers.
 */
public final class SdkLog {
    private SdkLog() {
    }

    /**
     * Error level, with the throwable's stack trace.
     */
    public static void logException(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Info level, no throwable.
     */
    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
