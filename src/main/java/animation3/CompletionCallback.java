/*
 * Completion listener that completes the passed completer immediately when notified, ignoring the
 * timestamp; clearing does nothing.
 */
package animation3;

import app.callback.Completer;

import app.camera.CompletionListener;

public final class CompletionCallback implements CompletionListener {
    @Override
    public final void clear() {
    }

    @Override
    public final void onDone(long timestamp, Completer completer) {
        completer.complete();
    }
}
