package suppliers;

/**
 * Makes a new thread pool.
 */
public interface ExecutorSupplier {
    /**
     * Returns Object, so callers cast to the pool type they expect.
     */
    Object newThreadPool();
}
