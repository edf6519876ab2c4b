package app.util2;

import java.util.concurrent.Callable;

import functions.ActionCallback;

/**
 * A callable and unary operator which always returns the specified error.
 */
public final class FailedResult implements Callable, ActionCallback {

    /**
     * Returned, not thrown, by both apply and call, so callers must check the result type to see
     * the failure.
     */
    public final Exception error;

    public FailedResult(Exception error) {
        this.error = error;
    }

    @Override
    public final Object apply(Object ignore) {
        return error;
    }

    @Override
    public Object call() throws Exception {
        return error;
    }
}
