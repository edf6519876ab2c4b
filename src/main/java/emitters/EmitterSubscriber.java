package emitters;

import app.callback.ResultCallbackWrapper;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The source of an Observable made with create: each subscription hands saveTransItem a wrapper of
 * its emitter.
 */
public interface EmitterSubscriber extends ObservableOnSubscribe<Object> {
    void saveTransItem(ResultCallbackWrapper emitter);

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        // Each subscription gets a new wrapper, so each subscriber's results go only to its own
        // emitter.
        saveTransItem(new ResultCallbackWrapper(emitter));
    }
}
