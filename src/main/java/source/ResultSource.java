package source;

import app.callback.ResultCallbackWrapper;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The source of an Observable made with create: each subscription hands saveToDb a wrapper of its
 * emitter, which gets the saved row's id or the error.
 */
public interface ResultSource extends ObservableOnSubscribe<Object> {
    void saveToDb(ResultCallbackWrapper emitter);

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        // Each subscription gets its own wrapper, so each subscriber's emitter receives its own
        // saved row id or error.
        saveToDb(new ResultCallbackWrapper(emitter));
    }
}
