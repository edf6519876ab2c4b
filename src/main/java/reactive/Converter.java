package reactive;

import app.callback.ResultCallbackWrapper;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * A stream source that converts its input and emits the result through a ResultCallbackWrapper:
 * an Rx ObservableOnSubscribe, so Observable.create (and NtpObservable) can run it.
 */
public interface Converter extends ObservableOnSubscribe<Object> {

    void convert(ResultCallbackWrapper wrapper);

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        // Each subscription wraps its own emitter, so convert emits only to that subscriber.
        convert(new ResultCallbackWrapper<>(emitter));
    }
}
