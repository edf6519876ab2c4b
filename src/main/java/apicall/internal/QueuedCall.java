/*
 * Immutable holder that pairs an ApiCall with its request code and the ClientListener supplied
 * with it.
 */
package apicall.internal;

import client.ClientListener;

public final class QueuedCall {
    public final ApiCall task;
    public final int requestCode;
    public final ClientListener listener;

    public QueuedCall(ApiCall task, int i, ClientListener listener) {
        this.task = task;
        this.requestCode = i;
        this.listener = listener;
    }
}
