package app.callback4;

/**
 * Told that a piece of work (an install, a scan, a request) failed, with the exception that ended
 * it.
 */
public interface ErrorCallback {
    /**
     * exception is the cause of the failure.
     */
    void onError(Exception exception);
}
