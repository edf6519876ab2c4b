package grpcutil;

/**
 * Shuts down an executor made by an ExecutorSupplier once nobody uses it.
 */
public interface ShutdownHook {
    /**
     * Takes Object so that any executor type fits; implementations cast it.
     */
    void shutdownExecutor(Object executorService);
}
