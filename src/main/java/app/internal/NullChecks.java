package app.internal;

/**
 * Builds the null-check failures the way Kotlin's runtime does: a message naming the caller, and a
 * stack trace that starts at the caller rather than inside the check.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /** "Parameter specified as non-null is null: method Caller.method, parameter name". */
    public static String buildNullMessage(String paramName) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // 0 getStackTrace, 1 this method, 2 the check, 3 the checked method
        StackTraceElement caller = trace.length > 3 ? trace[3] : trace[trace.length - 1];
        return "Parameter specified as non-null is null: method " + caller.getClassName() + "."
                + caller.getMethodName() + ", parameter " + paramName;
    }

    /** Drops the frames up to and including the last one of the named class. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        // -1 means the class never appears; then the trace is left as it is.
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            // The last match is kept, so every frame of the class is cut along with all frames
            // above it, however many times the class appears.
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        if (last >= 0) {
            // E.g. 10 frames with the class last at index 3 keep the 6 frames from index 4 on.
            StackTraceElement[] rest = new StackTraceElement[trace.length - last - 1];
            System.arraycopy(trace, last + 1, rest, 0, rest.length);
            throwable.setStackTrace(rest);
        }
        return throwable;
    }
}
