package app.calendar;

/**
 * Receives three values at once.
 */
public interface TripleCallback {
    /**
     * All three values arrive together in a single call.
     */
    void handleState(Object first, Object second, Object third);
}
