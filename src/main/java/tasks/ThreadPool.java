package tasks;

import java.util.concurrent.Executor;

import app.activity.BackgroundExecutors;

/**
 * The shared worker pool on which the on-device OCR and language-id tasks deliver their results:
 * the app's background pool, under the names the callers use.
 */
public final class ThreadPool {
    /**
     * All three names hold one pool, the reference copied once when this class loads.
     */
    public static final Executor executor = BackgroundExecutors.executor;
    public static final Executor EXECUTOR = executor;
    public static final Executor defaultExecutor = executor;

    private ThreadPool() {
    }
}
