/*
 * A single class serves two deferred actions on one window: the mode is fixed at construction and
 * read each time the task runs.
 */
package app.overlay;

import android.view.View;

/**
 * Delayed task for CyreRelResultSubtitleWindow: mode 0 toggles the bar, any other mode hides the
 * root view.
 */
public final class DismissRunnable implements Runnable {

    public final int mode;
    public final CyreRelResultSubtitleWindow owner;

    public DismissRunnable(CyreRelResultSubtitleWindow cyreRelResultSubtitleWindow, int mode) {
        this.mode = mode;
        this.owner = cyreRelResultSubtitleWindow;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.toggleBar();
                return;
            default:
                CyreRelResultSubtitleWindow cyreRelResultSubtitleWindow = this.owner;
                View view = cyreRelResultSubtitleWindow.rootView;
                // A null rootView, for example one not yet inflated, makes this mode a no-op.
                if (view == null) {
                    return;
                }
                // 8 is View.GONE, so the root is hidden and also gives up its layout space.
                view.setVisibility(8);
                return;
        }
    }
}
