package app.subscribe;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A stream bound to a scope: what it emits reaches the subscriber until the scope ends, then the
 * subscription is disposed (AutoDispose). The source may be an Observable, Single, Maybe, Flowable
 * or Completable; the scope a CompletableSource (the end of a lifecycle scope) or a ScopeProvider.
 * The number is the call site's tag.
 */
public final class ObservableWrapper {

    public final int kind;

    public final Object source;

    public final Object scope;

    public ObservableWrapper(int kind, Object source, Object scope) {
        this.kind = kind;
        this.source = source;
        this.scope = scope;
    }

    public Disposable subscribe() {
        return subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING);
    }

    /** onNext may be a Consumer, a Kotlin callback or an Observer. */
    public Disposable subscribe(Object onNext) {
        if (onNext instanceof Observer) {
            // Other sources are seen as an Observable, so the Observer also gets their end and error.
            Observable<Object> stream = source instanceof Single ? ((Single<Object>) source).toObservable()
                    : source instanceof Maybe ? ((Maybe<Object>) source).toObservable()
                    : source instanceof Flowable ? ((Flowable<Object>) source).toObservable()
                    : source instanceof Completable ? ((Completable) source).toObservable() : (Observable<Object>) source;
            stream.as(AutoDispose.autoDisposable(end())).subscribe((Observer<Object>) onNext);
            return onNext instanceof Disposable ? (Disposable) onNext : null;
        }
        return subscribe(onNext, Functions.ON_ERROR_MISSING);
    }

    public Disposable subscribe(Object onNext, Object onError) {
        Consumer<Object> next = consumer(onNext);
        Consumer<Throwable> error = (Consumer<Throwable>) (Consumer<?>) consumer(onError);
        if (source instanceof Observable) {
            return ((Observable<Object>) source).as(AutoDispose.autoDisposable(end())).subscribe(next, error);
        } else if (source instanceof Single) {
            return ((Single<Object>) source).as(AutoDispose.autoDisposable(end())).subscribe(next, error);
        } else if (source instanceof Maybe) {
            return ((Maybe<Object>) source).as(AutoDispose.autoDisposable(end())).subscribe(next, error);
        } else if (source instanceof Flowable) {
            return ((Flowable<Object>) source).as(AutoDispose.autoDisposable(end())).subscribe(next, error);
        } else if (source instanceof Completable) {
            Action complete = () -> next.accept(kotlin.Unit.INSTANCE);
            return ((Completable) source).as(AutoDispose.autoDisposable(end())).subscribe(complete, error);
        }
        throw new IllegalArgumentException("not a stream: " + source);
    }

    public Disposable subscribeWithError(Object onNext, Object onError) {
        return subscribe(onNext, onError);
    }

    public Disposable subscribeWith(Object onNext, Object onError) {
        return subscribe(onNext, onError);
    }

    private CompletableSource end() {
        if (scope instanceof CompletableSource) {
            return (CompletableSource) scope;
        } else if (scope instanceof ScopeProvider) {
            ScopeProvider provider = (ScopeProvider) scope;
            return Completable.defer(provider::requestScope);
        }
        // No scope: the subscription lasts until the stream ends or is disposed.
        return Completable.never();
    }

    static Consumer<Object> consumer(Object callback) {
        if (callback == null) {
            return Functions.emptyConsumer();
        } else if (callback instanceof Consumer) {
            return (Consumer<Object>) callback;
        } else if (callback instanceof Function1) {
            return value -> ((Function1<Object, ?>) callback).invoke(value);
        } else if (callback instanceof Function0) {
            return value -> ((Function0<?>) callback).invoke();
        } else if (callback instanceof Observer) {
            Observer<Object> observer = (Observer<Object>) callback;
            return observer::onNext;
        } else if (callback instanceof Runnable) {
            return value -> ((Runnable) callback).run();
        }
        throw new IllegalArgumentException("not a callback: " + callback);
    }
}
