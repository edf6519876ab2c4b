package tasks;

/**
 * A piece of work run when a stream completes.
 */
public interface TaskRunner {
    void run();
}
