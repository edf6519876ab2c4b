package listener;

/**
 * A completion action: Rx calls run() when a stream completes (subscribe's third argument).
 */
public interface ActionRunner extends io.reactivex.functions.Action {
    /**
     * Declared without throws, so an implementation cannot throw checked exceptions.
     */
    @Override
    void run();
}
