package app.mask;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Runs the mask window's background work: each scheduled task gets its own daemon thread, since
 * the result window's reference-queue loop blocks until it is interrupted. cancel() interrupts the
 * tasks still running; the scheduler stays usable afterwards.
 */
public final class MaskScheduler implements Executor {
    /**
     * The set is concurrent because threads remove themselves while cancel() may be iterating it.
     */
    private final Set<Thread> running = ConcurrentHashMap.newKeySet();

    /** Starts task on a new background thread. */
    public void schedule(Runnable task) {
        Thread thread = new Thread(() -> {
            try {
                task.run();
            } finally {
                // Removal sits in finally, so a task that throws still leaves the set.
                running.remove(Thread.currentThread());
            }
        }, "mask-scheduler");
        // Daemon, so a loop still blocked does not keep the process alive.
        thread.setDaemon(true);
        // The thread is added before start(), so its own removal can never run first and leave a
        // stale entry.
        running.add(thread);
        thread.start();
    }

    @Override
    public void execute(Runnable task) {
        schedule(task);
    }

    /** Interrupts every task still running. */
    public void cancel() {
        for (Thread thread : running) {
            // Interrupting only asks a task to stop; a task that ignores interrupts keeps running.
            thread.interrupt();
        }
    }
}
