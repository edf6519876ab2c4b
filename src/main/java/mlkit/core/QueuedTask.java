package mlkit.core;

import java.util.concurrent.Executor;

/**
 * A task waiting in a serial queue (app.callback2.LegacyTextDelegate, kind 5): the runnable and
 * the executor it is to run on once the task before it has finished.
 */
public final class QueuedTask {
    public final Runnable runnable;
    public final Executor executor;

    /**
     * Both are stored as given; neither is checked for null here.
     */
    public QueuedTask(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
