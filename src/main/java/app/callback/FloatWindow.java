/*
 * Bridges a Completer-based future to the activity: resolving queues an update request carrying
 * the id and completer, so the activity completes the future later.
 */
package app.callback;

import app.future.Completer;
import app.future.CompleterCallback;

public final class FloatWindow implements CompleterCallback {
    public final BaseActivity activity;
    public final long updateId;

    public FloatWindow(BaseActivity baseActivity, long j) {
        this.activity = baseActivity;
        this.updateId = j;
    }

    @Override
    public final Object resolve(Completer completer) {
        long id = this.updateId;
        this.activity.submit(new UpdateRequest(id, completer));
        // Returns a label naming the awaited id; the actual result arrives through the completer.
        return "waitForSessionUpdateId:" + id;
    }
}
