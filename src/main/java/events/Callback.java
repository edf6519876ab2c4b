package events;

/**
 * A callback told that something happened, with nothing to hand on.
 */
public interface Callback {
    /**
     * Takes no argument, so implementations react only to the fact that it was called.
     */
    void onNothing();
}
