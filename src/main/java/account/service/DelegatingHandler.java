/*
 * Forwards each result event to the holder's listener; readiness checks never wait, and always
 * return true after reporting success.
 */
package account.service;

import app.core.Event;

public final class DelegatingHandler extends PendingRequest {
    public final ExecutorHolder delegate;

    public DelegatingHandler(ExecutorHolder parcelRegistry, int startId) {
        super(parcelRegistry, startId, null);
        this.delegate = parcelRegistry;
    }

    @Override
    public final void onResult(Event notificationPayload) {
        this.delegate.listener.report(notificationPayload);
        System.currentTimeMillis();
    }

    @Override
    public final boolean isReady() {
        // Every isReady call sends another SUCCESS report, so repeated polling reports repeatedly.
        this.delegate.listener.report(Event.SUCCESS);
        return true;
    }
}
