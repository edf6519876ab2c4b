package handlers;

import app.callback.ResultCallbackWrapper;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The source of a stream: called for each subscriber, it hands its results to the given emitter.
 * As RxJava's ObservableOnSubscribe it wraps the subscriber's emitter for handle.
 */
public interface ResultHandler extends ObservableOnSubscribe<Object> {
    /**
     * Called once per subscriber; whatever it hands to result reaches only that subscriber.
     */
    void handle(ResultCallbackWrapper result);

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        // Each subscription gets its own wrapper around its own emitter.
        handle(new ResultCallbackWrapper<>(emitter));
    }
}
