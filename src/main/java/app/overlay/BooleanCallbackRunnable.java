/*
 * Runs a DispatchingCallback with a fixed Boolean chosen at construction, so that a callback can
 * be posted anywhere a Runnable is expected.
 */
package app.overlay;

import app.callback2.DispatchingCallback;

public final class BooleanCallbackRunnable implements Runnable {
    public final int variant;
    public final DispatchingCallback callback;

    public BooleanCallbackRunnable(DispatchingCallback dispatchingCallback, int i) {
        this.variant = i;
        this.callback = dispatchingCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 passes false, and every other variant value, not only 1, passes true.
        switch (this.variant) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return;
            default:
                this.callback.invoke(Boolean.TRUE);
                return;
        }
    }
}
