package galrimex;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import o0O0oOo0.o0OoOo0_2;

import rpc.CallObserver;

import o0OoOoO.OooO0oo_2;

import app.activity.Logger;

public final class GalriMexNetObserver implements CallObserver {

    public final OooO0oo_2 call;

    public GalriMexNetObserver(OooO0oo_2 call) {
        this.call = call;
    }

    @Override
    public final void onError(StatusRuntimeException statusRuntimeException) {
        o0OoOo0_2 status = statusRuntimeException.OoooO0O;
        // One status code counts as expected and is logged at info level without further handling.
        if (status.OooO00o == o0OoOo0_2.OooO0o.OooO00o) {
            Logger.info("GalriMexNet", "callWithCredentials,onError, throwable:" + statusRuntimeException);
            return;
        }
        Logger.warn("GalriMexNet", "callWithCredentials,onError, throwable:" + statusRuntimeException);
        OooO0oo_2 wrapper = this.call;
        // Errors stop here once the wrapper reports true, so they are not reported twice.
        if (wrapper.OooO0oO()) {
            return;
        }
        GalriMexNet.handleStatusError(statusRuntimeException);
        // The runtime exception becomes a checked StatusException with the same status before
        // reaching the wrapper.
        wrapper.OooO0O0(new StatusException(status, statusRuntimeException.OoooO));
    }

    @Override
    public final void onNext(Object obj) {
        this.call.OooO0OO(obj);
    }

    @Override
    public final void onCompleted() {
        this.call.OooO00o();
    }
}
