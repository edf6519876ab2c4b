package uncaught;

import kotlin.coroutines.CoroutineContext;

/**
 * The last resort for a coroutine exception nobody handled: it goes to the current thread's
 * uncaught-exception handler, as for any other thread failure.
 */
public final class CoroutineFallbackHandler {
    private CoroutineFallbackHandler() {
    }

    /**
     * context is not read; only the current thread's handler is used.
     */
    public static void handleUncaught(Throwable exception, CoroutineContext context) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // getUncaughtExceptionHandler falls back to the thread's group, so it is null only for a
        // terminated thread; the exception is then dropped.
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
