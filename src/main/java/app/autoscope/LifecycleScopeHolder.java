package app.autoscope;

import com.uber.autodispose.ScopeProvider;

import app.scope.Consumer2;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

/**
 * A lifecycle scope as the subscribers take it: the scope's end as a Consumer2, read through
 * whichever field name the caller uses (completable, payload, callbackCalled). The scope is asked
 * for its end only when a stream subscribes, as AutoDispose does.
 */
public final class LifecycleScopeHolder {

    public final ScopeProvider provider;

    public final Consumer2 completable;

    public final Consumer2 payload;

    public final Consumer2 callbackCalled;

    public LifecycleScopeHolder(ScopeProvider provider) {
        this.provider = provider;
        // All three fields share one ScopeEnd, so they always observe the same scope.
        Consumer2 end = new ScopeEnd(provider);
        this.completable = end;
        this.payload = end;
        this.callbackCalled = end;
    }

    /** Completes when the provider's scope ends; a scope that has already ended errors. */
    static final class ScopeEnd implements Consumer2 {
        private final ScopeProvider provider;

        ScopeEnd(ScopeProvider provider) {
            this.provider = provider;
        }

        @Override
        public void subscribe(CompletableObserver observer) {
            // defer asks for the scope only when each subscription starts, so a holder built
            // before its scope begins does not capture it early.
            Completable.defer(provider::requestScope).subscribe(observer);
        }
    }
}
