/*
 * Kotlin one-argument callback for the area-selection window, with kind choosing its behavior.
 * Kind 0 takes a MotionEvent and checks whether the shifted touch point falls on the cancel
 * button. On a hit it sends message 21 to the controller and clears the drawn selection. Kind 0
 * always returns true. Any other kind takes a Rect, passes it to the window's onSubmit and returns
 * Unit.
 */
package app.overlay;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import app.task4.FloatingWindowController;
import app.translate.CommonManager;
import com.ixbebex.floating.view.AreaDrawView;
import com.ixbebex.i18n.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CancelTouchFunction implements Function1 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final AreaDrawWindow window;

    public CancelTouchFunction(AreaDrawWindow areaDrawWindow, int i) {
        this.kind = i;
        this.window = areaDrawWindow;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MotionEvent motionEvent = (MotionEvent) obj;
                Intrinsics.checkNotNullParameter(motionEvent, "it");
                motionEvent.getRawX();
                motionEvent.getRawY();
                motionEvent.toString();
                // Uses view-relative coordinates, then compares them with the cancel button's
                // left, top, right and bottom within its parent.
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                View rootView = this.window.rootView;
                View findViewById = rootView != null ? rootView.findViewById(R.id.cancel) : null;
                // The offset is 30 scaled by CommonManager.density. At density 2.0 it is 60 px, so
                // a touch at (100, 80) is tested as (40, 20) against the button bounds.
                int offset = (int) (30 * CommonManager.density);
                int i = x - offset;
                int i2 = y - offset;
                // Throws if the root view is null or has no cancel button.
                Intrinsics.checkNotNull(findViewById);
                // Touch landed on the cancel button.
                if (i >= findViewById.getLeft() && i <= findViewById.getRight() && i2 >= findViewById.getTop() && i2 <= findViewById.getBottom()) {
                    FloatingWindowController floatingWindowController = this.window.service.controller;
                    Intrinsics.checkNotNull(floatingWindowController);
                    floatingWindowController.handler.sendEmptyMessage(21);
                    AreaDrawView areaDrawView = this.window.areaDrawView;
                    if (areaDrawView != null) {
                        areaDrawView.clearSelection();
                    }
                }
                // Returns true whether or not the cancel button was hit.
                return Boolean.TRUE;
            default:
                // Non-zero kinds must be given a Rect, or the cast throws.
                Rect rect = (Rect) obj;
                Intrinsics.checkNotNullParameter(rect, "it");
                this.window.onSubmit(rect);
                return Unit.INSTANCE;
        }
    }
}
