package app.callback2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one task of a serial queue (LegacyTextDelegate kind 5) on its executor: the queue's state
 * holds the running thread while the task runs, and afterwards the queue is released so that the
 * next waiting task starts. The same step stands as case 23 in app.dispatch2.TaskRunner, which is
 * out of the build.
 */
public final class SerialTask implements Runnable {
    public final LegacyTextDelegate queue;
    public final Runnable runnable;

    public SerialTask(LegacyTextDelegate queue, Runnable runnable) {
        this.queue = queue;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        LegacyTextDelegate legacyTextDelegate = this.queue;
        // A non-null previous value means another run is in progress.
        if (((Thread) ((AtomicReference) legacyTextDelegate.state).getAndSet(Thread.currentThread())) != null) {
            // Two tasks of the same queue ran at once.
            throw new IllegalStateException();
        }
        try {
            runnable.run();
        } catch (Throwable th3) {
            // The state is cleared and the queue released on failure too, so the next task still
            // starts; a failure there is attached to the task's own.
            try {
                ((AtomicReference) legacyTextDelegate.state).set(null);
                legacyTextDelegate.release();
            } catch (Throwable th4) {
                th3.addSuppressed(th4);
            }
            throw th3;
        }
        ((AtomicReference) legacyTextDelegate.state).set(null);
        legacyTextDelegate.release();
    }
}
