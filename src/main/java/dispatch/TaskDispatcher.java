package dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs start-up tasks off the main thread, one after another in the order they are dispatched.
 */
public final class TaskDispatcher {
    public static final TaskDispatcher instance = new TaskDispatcher();

    /**
     * A single thread keeps tasks in strict order, so a task that blocks delays every task after
     * it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "startup-dispatcher");
        // A daemon thread, so a pending task never keeps the process from exiting.
        thread.setDaemon(true);
        return thread;
    });

    private TaskDispatcher() {
    }

    public void dispatch(Runnable task) {
        executor.execute(task);
    }
}
