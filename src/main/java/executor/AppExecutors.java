package executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The app's scheduler for delayed background work.
 */
public final class AppExecutors {
    /**
     * One daemon thread runs delayed tasks one at a time, so a long task pushes back the tasks
     * scheduled after it.
     */
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "app-scheduler");
        thread.setDaemon(true);
        return thread;
    });

    private AppExecutors() {
    }

    public static ScheduledExecutorService getInstance() {
        return SCHEDULER;
    }
}
