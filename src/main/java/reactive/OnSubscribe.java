package reactive;

import app.callback.ResultCallbackWrapper;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * A stream source whose body emits through a ResultCallbackWrapper: an Rx ObservableOnSubscribe,
 * so Observable.create (and NtpObservable) can run it.
 */
public interface OnSubscribe extends ObservableOnSubscribe<Object> {

    void convertLines(ResultCallbackWrapper callback);

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        // Each subscription wraps its own emitter, so convertLines emits only to that subscriber.
        convertLines(new ResultCallbackWrapper<>(emitter));
    }
}
