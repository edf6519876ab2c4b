/*
 * Static wrappers over android.os.Trace for checking tracing and setting counters.
 */
package app.trace;

import android.os.Trace;

public abstract class TraceUtil {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void setCounter(int traceValue, String traceLabel) {
        // Arguments are swapped for Trace, and the int value widens to long.
        Trace.setCounter(traceLabel, traceValue);
    }
}
