/*
 * Passes gRPC stream events on to a ResultCallbackWrapper. Values and completion go straight
 * through, but errors are filtered first. A CANCELLED status is only logged at info level. Other
 * statuses are logged as errors, and UNAVAILABLE also resets the CoinHelpLlmBinding singleton. The
 * error then reaches the wrapper as a checked StatusException, unless the wrapper is already
 * cancelled.
 */
package app.grpc;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import io.grpc.Status;

import kotlin.jvm.internal.Intrinsics;

import app.activity.Logger;
import app.callback.ResultCallbackWrapper;
import app.database.dao.MmkvHolder;
import app.rpc.ResponseObserver;

public final class GrpcCallObserver implements ResponseObserver {
    public final ResultCallbackWrapper observer;

    public GrpcCallObserver(Object client, ResultCallbackWrapper resultCallbackWrapper) {
        this.observer = resultCallbackWrapper;
    }

    @Override
    public final void onError(StatusRuntimeException statusRuntimeException) {
        if (statusRuntimeException.getStatus().getCode() == Status.CANCELLED.getCode()) {
            Logger.info("BaseApi", "callWithCredentials, onError, throwable:" + statusRuntimeException);
            return;
        }
        Logger.error("BaseApi", "callWithCredentials, onError, throwable:" + statusRuntimeException);
        if (statusRuntimeException.getStatus().getCode() == Status.UNAVAILABLE.getCode()) {
            // This is double-checked creation. The outer test skips the lock once the instance
            // exists, and the inner test under the class lock stops two threads from each building
            // one.
            if (CoinHelpLlmBinding.instance == null) {
                synchronized (CoinHelpLlmBinding.class) {
                    if (CoinHelpLlmBinding.instance == null) {
                        CoinHelpLlmBinding.instance = new CoinHelpLlmBinding(0);
                    }
                }
            }
            CoinHelpLlmBinding coinHelpLlmBinding = CoinHelpLlmBinding.instance;
            Intrinsics.checkNotNull(coinHelpLlmBinding);
            coinHelpLlmBinding.reset();
        }
        // This check comes after logging and the reset. A cancelled wrapper still gets those side
        // effects, but no error is recorded and no callback fires.
        if (this.observer.isCancelled()) {
            return;
        }
        MmkvHolder.recordError(statusRuntimeException);
        // The same status and trailers are rewrapped, so the callback receives the checked
        // exception form instead of the runtime one.
        StatusException statusException = new StatusException(statusRuntimeException.getStatus(), statusRuntimeException.getTrailers());
        this.observer.onError(statusException);
    }

    @Override
    public final void onNext(Object obj) {
        Intrinsics.checkNotNull(obj);
        this.observer.onNext(obj);
    }

    @Override
    public final void onCompleted() {
        this.observer.onComplete();
    }
}
