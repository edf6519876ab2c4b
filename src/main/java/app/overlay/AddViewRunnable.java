/*
 * Defers adding a fixed view to a FrameLayout with given layout params, as a Runnable for posting
 * to a handler or queue. All three kind branches make the same addView call, so kind does not
 * change the outcome. Unlike AddLayoutRunnable, the view is fixed when the task is built.
 */
package app.overlay;

import android.view.View;
import android.widget.FrameLayout;

public final class AddViewRunnable implements Runnable {
    // Selects which of the merged tasks this instance runs.
    public final int kind;
    public final FrameLayout.LayoutParams layoutParams;
    public final FrameLayout layout;
    public final View view;

    public AddViewRunnable(FrameLayout frameLayout, View view, FrameLayout.LayoutParams layoutParams, int i) {
        this.kind = i;
        this.layout = frameLayout;
        this.view = view;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FrameLayout frameLayout = this.layout;
                View view = this.view;
                FrameLayout.LayoutParams layoutParams = this.layoutParams;
                // Running the same instance twice fails, because addView throws for a view that
                // already has a parent.
                frameLayout.addView(view, layoutParams);
                return;
            case 1:
                FrameLayout frameLayout2 = this.layout;
                View view2 = this.view;
                FrameLayout.LayoutParams layoutParams2 = this.layoutParams;
                frameLayout2.addView(view2, layoutParams2);
                return;
            default:
                FrameLayout frameLayout3 = this.layout;
                View view3 = this.view;
                FrameLayout.LayoutParams layoutParams3 = this.layoutParams;
                frameLayout3.addView(view3, layoutParams3);
                return;
        }
    }
}
