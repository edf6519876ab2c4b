package app.grpc;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import o0O0oOo0.o0OoOo0_2;

import o0OOO0O.OooO_2;

import app.activity.Logger;
import app.callback.ResultCallbackWrapper;
import app.database.dao.MmkvHolder;
import app.rpc.ResponseObserver;

/**
 * Adapts gRPC stream callbacks to a ResultCallbackWrapper. Errors are logged, and one status code
 * resets shared state.
 */
public final class GrpcCallObserver implements ResponseObserver {
    public final ResultCallbackWrapper observer;

    public GrpcCallObserver(MmkvHolder mmkvHolder, ResultCallbackWrapper resultCallbackWrapper) {
        this.observer = resultCallbackWrapper;
    }

    @Override
    public final void onError(StatusRuntimeException statusRuntimeException) {
        // This status is logged at info level and swallowed, so the observer is never told.
        if (statusRuntimeException.status.OooO00o == o0OoOo0_2.OooO0o.OooO00o) {
            Logger.info("BaseApi", "callWithCredentials, onError, throwable:" + statusRuntimeException);
            return;
        }
        Logger.error("BaseApi", "callWithCredentials, onError, throwable:" + statusRuntimeException);
        if (statusRuntimeException.status.OooO00o == o0OoOo0_2.OooOOo.OooO00o) {
            // Double-checked lazy creation, so only one instance is built when threads race.
            if (CoinHelpLlmBinding.instance == null) {
                synchronized (CoinHelpLlmBinding.class) {
                    if (CoinHelpLlmBinding.instance == null) {
                        CoinHelpLlmBinding.instance = new CoinHelpLlmBinding(0);
                    }
                }
            }
            CoinHelpLlmBinding coinHelpLlmBinding = CoinHelpLlmBinding.instance;
            OooO_2.OooO0O0(coinHelpLlmBinding);
            coinHelpLlmBinding.reset();
        }
        // A cancelled observer gets no error, and the error is not recorded either.
        if (this.observer.isCancelled()) {
            return;
        }
        MmkvHolder.recordError(statusRuntimeException);
        // The runtime exception becomes a checked StatusException, keeping the status and
        // trailers.
        StatusException statusException = new StatusException(statusRuntimeException.status, statusRuntimeException.trailers);
        this.observer.onError(statusException);
    }

    @Override
    public final void onNext(Object obj) {
        // onNext rejects a null value before forwarding it.
        OooO_2.OooO0O0(obj);
        this.observer.onNext(obj);
    }

    @Override
    public final void onCompleted() {
        this.observer.onComplete();
    }
}
