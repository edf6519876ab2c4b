package observers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * An observer made of three callbacks: each value, the error, the completion. It is also the
 * subscription's Disposable, so callers add it to the disposables of the screen it updates.
 */
public final class CallbackObserver extends AtomicReference<Disposable> implements Observer<Object>, Disposable {

    public final Consumer<? super Object> onNext;

    public final Consumer<? super Throwable> onError;

    public final Action onComplete;

    public CallbackObserver(Consumer<? super Object> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A second subscription is disposed at once and reported to RxJavaPlugins.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            onNext.accept(value);
        } catch (Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown rather than passed to onError.
            Exceptions.throwIfFatal(e);
            get().dispose();
            // The upstream was disposed but the reference stays in place, so onError below is not
            // skipped.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (isDisposed()) {
            // An error after disposal goes to the global handler rather than being dropped.
            RxJavaPlugins.onError(error);
            return;
        }
        // Marked disposed before the callback, so a later dispose is a no-op and no second
        // terminal event runs.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(error);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Both the original error and the callback's own failure are reported together.
            RxJavaPlugins.onError(new CompositeException(error, e));
        }
    }

    @Override
    public void onComplete() {
        if (isDisposed()) {
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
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
