/*
 * Handles clicks in the area-selection overlay, with kind choosing the action. Kind 0 and the
 * default both send message 21 to the service's floating window controller. Kind 0 also clears any
 * selection drawn on the area view. Kind 1 submits the window's default rectangle through
 * onSubmit.
 */
package app.overlay;

import android.view.View;

import app.task4.FloatingWindowController;
import com.ixbebex.floating.view.AreaDrawView;
import kotlin.jvm.internal.Intrinsics;

public final class AreaDrawClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers this instance runs.
    public final int kind;
    public final AreaDrawWindow window;

    public AreaDrawClickListener(AreaDrawWindow areaDrawWindow, int i) {
        this.kind = i;
        this.window = areaDrawWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FloatingWindowController floatingWindowController = this.window.service.controller;
                // Throws if the service has no controller at click time, so this listener must
                // only be attached while the controller exists.
                Intrinsics.checkNotNull(floatingWindowController);
                floatingWindowController.handler.sendEmptyMessage(21);
                AreaDrawView areaDrawView = this.window.areaDrawView;
                // The area view may be absent; in that case only message 21 is sent.
                if (areaDrawView != null) {
                    areaDrawView.clearSelection();
                    return;
                }
                return;
            case 1:
                AreaDrawWindow areaDrawWindow = this.window;
                // The box rect is passed as it is; this branch does not check it.
                areaDrawWindow.onSubmit(areaDrawWindow.defaultRect);
                return;
            default:
                FloatingWindowController floatingWindowController2 = this.window.service.controller;
                Intrinsics.checkNotNull(floatingWindowController2);
                // Unlike kind 0, this branch leaves any drawn selection in place.
                floatingWindowController2.handler.sendEmptyMessage(21);
                return;
        }
    }
}
