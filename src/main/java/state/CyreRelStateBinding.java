package state;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * An observable state value (login state, tier, profile, ...). It holds the latest value, which
 * getValue reads; setValue and onNext publish a new one. A subscriber first gets the current
 * value, if one was set, then every later one. The other getter and setter names are the ones
 * other callers use for the same two operations.
 */
public class CyreRelStateBinding extends Observable<Object> {
    /**
     * No initial value, so getValue is null until the first publish.
     */
    private final BehaviorSubject<Object> subject = BehaviorSubject.create();

    public Object getValue() {
        return subject.getValue();
    }

    public Object getState() {
        return subject.getValue();
    }

    public void setValue(Object value) {
        // RxJava 2 subjects refuse null, so a null value throws NullPointerException.
        subject.onNext(value);
    }

    public void onNext(Object value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // All subscribers share the one subject and its latest value.
        subject.subscribe(observer);
    }

    public Object get() {
        return subject.getValue();
    }

    public Object getCurrent() {
        return subject.getValue();
    }

    public Object getCurrentValue() {
        return subject.getValue();
    }

    public Object read() {
        return subject.getValue();
    }

    public void set(Object value) {
        subject.onNext(value);
    }

    public void update(Object value) {
        subject.onNext(value);
    }

    public void publish(Object value) {
        subject.onNext(value);
    }

    public void post(Object value) {
        subject.onNext(value);
    }

    /** Subscribes consumer to the current value and every later one. */
    public io.reactivex.disposables.Disposable register(io.reactivex.functions.Consumer<Object> consumer) {
        // The caller owns the returned Disposable; until it is disposed the consumer stays
        // subscribed.
        return subscribe(consumer);
    }

    /** A state whose value reads back as T (Integer, Long...), so callers use it without a cast. */
    public static class Typed<T> extends CyreRelStateBinding {
        @Override
        @SuppressWarnings("unchecked")
        public T getValue() {
            // The cast is unchecked; a value of another type fails where the caller uses it as T.
            return (T) super.getValue();
        }
    }
}
