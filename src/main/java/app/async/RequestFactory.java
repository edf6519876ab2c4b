/*
 * Builds an AsyncRequest over a new ExecutorPool of the requested thread count, sharing one static
 * AppHelper across every request created.
 */
package app.async;

import app.binding.AsyncRequest;

import app.core.AppHelper;

/**
 * Utility factory methods.
 */
public abstract class RequestFactory {

    public static final AppHelper defaultExecutor = new AppHelper();

    public static AsyncRequest create(int threads, ValueSupplier supplier) {
        return new AsyncRequest(new executor.ExecutorPool(threads), supplier, defaultExecutor);
    }
}
