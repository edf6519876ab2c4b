/*
 * Timeout steps for a MeteringController, each tied to the token that was current when it was
 * created. Kinds 1 and 2 only re-post kinds 3 and 0 onto the owner's executor, so the state they
 * touch changes on that executor. Kinds 0 and 3 compare the token with currentTimeoutId, so a
 * timeout from an earlier request does nothing once a newer request has changed the id.
 */
package app.callback;

import java.util.concurrent.Future;

import futures.Completer;
import metering.FocusResult;

public final class TimeoutRunnable implements Runnable {
    // kind 1 and 2 re-post kind 3 and 0 on the owner's executor; kind 0 cancels metering and
    // kind 3 fails the pending completer, both only while the token is still the current one
    public final int kind;
    public final MeteringController owner;
    public final long token;

    public TimeoutRunnable(MeteringController owner, long token, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.token = token;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                if (token == owner.currentTimeoutId) {
                    owner.cancelMetering();
                }
                break;
            }
            case 1: {
                owner.executor.execute(new TimeoutRunnable(owner, token, 3));
                break;
            }
            case 2: {
                owner.executor.execute(new TimeoutRunnable(owner, token, 0));
                break;
            }
            default: {
                if (token != owner.currentTimeoutId) {
                    break;
                }
                // Clears focusing, cancels and drops the auto-cancel future, and completes the
                // pending completer with FocusResult(false). Each field is nulled, so a later
                // timeout cannot act on it twice.
                owner.focusing = false;
                Future future = owner.autoCancelFuture;
                if (future != null) {
                    future.cancel(true);
                    owner.autoCancelFuture = null;
                }
                Completer completer = owner.pendingCompleter;
                if (completer != null) {
                    completer.complete(new FocusResult(false));
                    owner.pendingCompleter = null;
                }
                break;
            }
        }
    }
}
