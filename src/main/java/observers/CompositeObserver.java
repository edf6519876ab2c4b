package observers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An Rx observer made of three callbacks, as the callers build it with
 * new CompositeObserver(onNext, onError, onComplete): onNext gets every value (or the one value of
 * a Single/Maybe), onError the failure and onComplete runs at the end. A callback may be an Rx
 * Consumer/Action, a Kotlin function or a Runnable. The observer is also the Disposable of its
 * subscription, so it can be kept and disposed later; after that no callback runs.
 */
public class CompositeObserver extends AtomicReference<Disposable>
        implements Observer<Object>, SingleObserver<Object>, MaybeObserver<Object>, CompletableObserver, Disposable {

    /**
     * The callbacks are typed Object so any supported form fits; a callback of another type, or
     * null, is skipped.
     */
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public CompositeObserver(Object onNext, Object onError, Object onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            call(onNext, value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            get().dispose();
            // The upstream was disposed but its reference stays, so isDisposed is still false and
            // onError runs.
            onError(e);
        }
    }

    @Override
    public void onSuccess(Object value) {
        if (isDisposed()) {
            return;
        }
        // A Single or Maybe ends with its value, so the observer is marked disposed before onNext
        // runs.
        lazySet(DisposableHelper.DISPOSED);
        try {
            call(onNext, value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // A throw here goes to the global handler, not onError, because the source has already
            // terminated.
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isDisposed()) {
            RxJavaPlugins.onError(e);
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        // With no error callback the error goes to RxJavaPlugins; with no handler installed there,
        // that reaches the thread's uncaught exception handler.
        if (onError == null) {
            RxJavaPlugins.onError(e);
            return;
        }
        try {
            call(onError, e);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            RxJavaPlugins.onError(new CompositeException(e, inner));
        }
    }

    @Override
    public void onComplete() {
        if (isDisposed()) {
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            // An Action runs as one, even when it is a Consumer too (it takes no value here).
            if (onComplete instanceof Action) {
                ((Action) onComplete).run();
            } else {
                // A Consumer or Function1 given here receives null as its value.
                call(onComplete, null);
            }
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

    /** Runs one callback with value, in the form the callback has. */
    @SuppressWarnings("unchecked")
    private static void call(Object callback, Object value) throws Exception {
        // The order of checks decides the form: a callback that is both Consumer and Action is
        // called as a Consumer with the value.
        if (callback instanceof Consumer) {
            ((Consumer<Object>) callback).accept(value);
        } else if (callback instanceof Function1) {
            ((Function1<Object, Object>) callback).invoke(value);
        } else if (callback instanceof io.reactivex.functions.Function) {
            ((io.reactivex.functions.Function<Object, Object>) callback).apply(value);
        } else if (callback instanceof Action) {
            ((Action) callback).run();
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        } else if (callback instanceof Function0) {
            ((Function0<Object>) callback).invoke();
        }
    }
}
