/*
 * Delayed follow-up steps for CyreRelCloseWindow, with kind choosing the step;
 * CyreRelClickListener posts kinds 0 to 2 after 500 ms. Kind 0 resumes: if the root view still
 * exists, it starts the rotate animation on the expand background, sends message 48, switches the
 * icon to pause and sends 51. Kinds 1 and 2 send messages 58 and 57 to the controller. Any other
 * kind collapses the window, but only while it is showing.
 */
package app.overlay;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.task4.FloatingWindowController;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import kotlin.jvm.internal.Intrinsics;

public final class CyreRelRunnable implements Runnable {
    // Selects which of the merged tasks this instance runs.
    public final int kind;
    public final CyreRelCloseWindow window;

    public CyreRelRunnable(CyreRelCloseWindow cyreRelCloseWindow, int i) {
        this.kind = i;
        this.window = cyreRelCloseWindow;
    }

    @Override
    public final void run() {
        int i = this.kind;
        CyreRelCloseWindow cyreRelCloseWindow = this.window;
        switch (i) {
            case 0:
                ViewGroup viewGroup = cyreRelCloseWindow.rootView;
                FloatingWindowService floatingWindowService = cyreRelCloseWindow.service;
                // The root view may be null when this delayed task runs; then no animation starts
                // and no message is sent.
                if (viewGroup != null) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(floatingWindowService, R.anim.rotate_animation);
                    Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
                    View view = this.window.rootView;
                    // rootView is read again from the window instead of reusing the local checked
                    // above, so both reads must find it non-null.
                    Intrinsics.checkNotNull(view);
                    view.findViewById(R.id.expandBg).startAnimation(loadAnimation);
                    FloatingWindowController floatingWindowController = floatingWindowService.controller;
                    Intrinsics.checkNotNull(floatingWindowController);
                    floatingWindowController.handler.sendEmptyMessage(48);
                    View view2 = this.window.rootView;
                    Intrinsics.checkNotNull(view2);
                    ((ImageView) view2.findViewById(R.id.pause)).setImageResource(R.drawable.ic_pause_circle_outline);
                    FloatingWindowController floatingWindowController2 = floatingWindowService.controller;
                    Intrinsics.checkNotNull(floatingWindowController2);
                    floatingWindowController2.handler.sendEmptyMessage(51);
                    return;
                }
                return;
            case 1:
                FloatingWindowController floatingWindowController3 = cyreRelCloseWindow.service.controller;
                Intrinsics.checkNotNull(floatingWindowController3);
                floatingWindowController3.handler.sendEmptyMessage(58);
                return;
            case 2:
                FloatingWindowController floatingWindowController4 = cyreRelCloseWindow.service.controller;
                Intrinsics.checkNotNull(floatingWindowController4);
                floatingWindowController4.handler.sendEmptyMessage(57);
                return;
            default:
                // Collapses only while showing, so a task that runs after the window is hidden
                // does nothing.
                if (cyreRelCloseWindow.showing) {
                    cyreRelCloseWindow.collapse();
                    return;
                }
                return;
        }
    }
}
