/*
 * Completer callback that stores the supplied completer in a shared atomic reference and returns a
 * tag made from the base tag plus a suffix chosen by kind.
 */
package app.camera;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterTagResolver implements CameraCallbacks.CompleterCallback {
    public final int kind;
    public final AtomicReference completerRef;
    public final String tag;

    public CompleterTagResolver(AtomicReference atomicReference, String str, int i) {
        this.kind = i;
        this.completerRef = atomicReference;
        this.tag = str;
    }

    @Override // app.camera.CameraCallbacks.CompleterCallback
    public final Object attachCompleter(CameraCallbacks.Completer completer) {
        // Each branch stores the completer the same way, and only the suffix differs: with tag
        // "cam", kind 1 returns "cam-status", and any kind other than 0 or 1 returns
        // "cam-Surface".
        switch (this.kind) {
            case 0:
                this.completerRef.set(completer);
                return this.tag + "-cancellation";
            case 1:
                this.completerRef.set(completer);
                return this.tag + "-status";
            default:
                this.completerRef.set(completer);
                return this.tag + "-Surface";
        }
    }
}
