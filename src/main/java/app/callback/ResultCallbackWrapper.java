package app.callback;

import io.reactivex.ObservableEmitter;

/**
 * The emitter a stream hands to its source: each result, the error or the completion goes on to
 * the subscriber; a cancelled (disposed) subscriber is told nothing more.
 */
public class ResultCallbackWrapper<T> {
    public final ObservableEmitter<T> emitter;

    public ResultCallbackWrapper(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    public void onNext(T value) {
        this.emitter.onNext(value);
    }

    /**
     * Same as onNext; both names reach the one emitter call.
     */
    public void onResult(T value) {
        onNext(value);
    }

    public void onError(Throwable error) {
        this.emitter.onError(error);
    }

    public void onComplete() {
        this.emitter.onComplete();
    }

    /**
     * Same as onComplete.
     */
    public void onDone() {
        onComplete();
    }

    /**
     * True once the subscriber has disposed; a source can check it to stop early.
     */
    public boolean isCancelled() {
        return this.emitter.isDisposed();
    }
}
