/*
 * Sets a checkbox back to checked on the UI thread. Kind 0 posts a new kind-1 copy to the main
 * looper, and that copy calls setChecked(true), so the change reaches the view safely from
 * whatever thread ran the first copy.
 */
package app.overlay.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

public final class DelayedCheckRunnable implements Runnable {

    public final int kind;
    public final CheckBox box;
    public DelayedCheckRunnable(CheckBox box, int kind) { this.kind = kind; this.box = box; }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Re-check the box on the main thread
                new Handler(Looper.getMainLooper()).post(new DelayedCheckRunnable(box, 1));
                return;
            default:
                box.setChecked(true);
                return;
        }
    }
}
