package rpc;

import app.callback.ResultCallbackWrapper;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * A stream source that makes one remote call and emits its answer through a
 * ResultCallbackWrapper: an Rx ObservableOnSubscribe, so Observable.create (and NtpObservable) can
 * run it.
 */
public interface CallRunner extends ObservableOnSubscribe<Object> {

    void identify(ResultCallbackWrapper callback);

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        identify(new ResultCallbackWrapper<>(emitter));
    }
}
