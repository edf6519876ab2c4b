package app.scope;

import io.reactivex.CompletableSource;

/**
 * The end of a lifecycle scope: a completable that completes when the bound lifecycle reaches its
 * end event. ObservableWrapper disposes a subscription bound to it at that moment.
 */
public interface Consumer2 extends CompletableSource {
}
