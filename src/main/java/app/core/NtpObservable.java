package app.core;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * An Observable made from one source when it is subscribed: an ObservableOnSubscribe gets an
 * emitter, a Callable's result is emitted as the only item, an ObservableSource is subscribed to,
 * and a Runnable is run and then completes. kind tells which of the callers' variants made it
 * (0: created from a source).
 */
public final class NtpObservable extends Observable<Object> {

    public final Object source;

    public final int kind;

    public NtpObservable(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // A source that implements several of these interfaces takes the first branch that
        // matches, so an ObservableOnSubscribe that is also a Runnable gets an emitter and is
        // never run.
        Object s = source;
        Observable<Object> delegate;
        if (s instanceof ObservableOnSubscribe) {
            delegate = Observable.create((ObservableOnSubscribe<Object>) s);
        } else if (s instanceof Callable) {
            delegate = Observable.fromCallable((Callable<Object>) s);
        } else if (s instanceof ObservableSource) {
            delegate = Observable.wrap((ObservableSource<Object>) s);
        } else if (s instanceof Runnable) {
            // kind is returned only to give fromCallable a non-null value, which ignoreElements
            // drops. Observers see just completion or the Runnable's exception.
            delegate = Observable.<Object>fromCallable(() -> {
                ((Runnable) s).run();
                return kind;
            }).ignoreElements().toObservable();
        } else {
            // A null or unsupported source fails only on subscription, not on construction.
            delegate = Observable.error(new IllegalArgumentException("Unsupported source: " + s));
        }
        delegate.subscribe(observer);
    }
}
