package galrimex;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import io.grpc.Status;

import app.rpc.ResponseObserver;

import app.callback.ResultCallbackWrapper;

import app.activity.Logger;

public final class GalriMexNetObserver implements ResponseObserver {

    public final ResultCallbackWrapper call;

    public GalriMexNetObserver(ResultCallbackWrapper call) {
        this.call = call;
    }

    @Override
    public final void onError(StatusRuntimeException statusRuntimeException) {
        Status status = statusRuntimeException.getStatus();
        // One status code counts as expected and is logged at info level without further handling.
        if (status.getCode() == Status.CANCELLED.getCode()) {
            Logger.info("GalriMexNet", "callWithCredentials,onError, throwable:" + statusRuntimeException);
            return;
        }
        Logger.warn("GalriMexNet", "callWithCredentials,onError, throwable:" + statusRuntimeException);
        ResultCallbackWrapper wrapper = this.call;
        // Errors stop here once the wrapper reports true, so they are not reported twice.
        if (wrapper.isCancelled()) {
            return;
        }
        GalriMexNet.handleStatusError(statusRuntimeException);
        // The runtime exception becomes a checked StatusException with the same status before
        // reaching the wrapper.
        wrapper.onError(new StatusException(status, statusRuntimeException.getTrailers()));
    }

    @Override
    public final void onNext(Object obj) {
        this.call.onNext(obj);
    }

    @Override
    public final void onCompleted() {
        this.call.onComplete();
    }
}
