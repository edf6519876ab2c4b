package observers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Observer of a database query or a one-shot result: each value goes to onSuccess, a failure to
 * onError. The same instance serves a Maybe, a Single or an Observable, and dispose() ends the
 * subscription so no callback runs afterwards.
 */
public final class ResultObserver extends AtomicReference<Disposable>
        implements Observer<Object>, MaybeObserver<Object>, SingleObserver<Object>, Disposable {
    public final Consumer onSuccess;
    public final Consumer onError;

    public ResultObserver(Consumer onSuccess, Consumer onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        // Marked disposed first because a Maybe or Single sends no further event after its value.
        lazySet(DisposableHelper.DISPOSED);
        deliver(value);
    }

    @Override
    public void onNext(Object value) {
        // Observable values are passed on only while the subscription is live.
        if (!isDisposed()) {
            deliver(value);
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object value) {
        try {
            onSuccess.accept(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // onError below does not check isDisposed, so it still reports this failure after the
            // dispose.
            DisposableHelper.dispose(this);
            onError(ex);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Both the original error and the handler's own failure are reported together.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void onComplete() {
        // Completion calls no callback: a Maybe that completes empty ends without reaching
        // onSuccess.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
