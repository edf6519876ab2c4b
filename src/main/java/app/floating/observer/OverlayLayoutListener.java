/*
 * Layout listener that, after each global layout, records in helper.attached whether the helper's
 * view fills the screen along one axis, and publishes that value to
 * CommonManager.floatingWindowShown. The type picks the axis: types 0 and 2 compare the view's
 * height with windowSize.y, and types 1 and 3 compare its width with windowSize.x. These match the
 * full-height and full-width strips OverlayWindowHelper.reinitialize sets for those rotations.
 * Nothing is updated while offline mode is on.
 */
package app.floating.observer;

import android.view.View;
import android.view.ViewTreeObserver;

import app.task4.FlowDefaults;
import app.translate.CommonManager;

public final class OverlayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final OverlayWindowHelper helper;

    public OverlayLayoutListener(int i, OverlayWindowHelper overlayWindowHelper) {
        this.type = i;
        this.helper = overlayWindowHelper;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Boolean bool = (Boolean) FlowDefaults.offlineModeState.getValue();
        // A null state counts as offline mode off, so the check runs; only an explicit true skips
        // it.
        if (bool == null || !bool.booleanValue()) {
            // attached is true when the overlay spans the whole screen along the edge for this rotation
            switch (this.type) {
                case 0:
                    OverlayWindowHelper overlayWindowHelper = this.helper;
                    View view = overlayWindowHelper.view;
                    boolean z = true;
                    // With no view, attached becomes false. For example, windowSize.y 2400 and
                    // view height 2400 give true, while height 1 gives false.
                    if (view != null) {
                        if (CommonManager.windowSize.y != view.getHeight()) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    overlayWindowHelper.attached = z;
                    break;
                case 1:
                    OverlayWindowHelper overlayWindowHelper2 = this.helper;
                    View view2 = overlayWindowHelper2.view;
                    overlayWindowHelper2.attached = view2 != null && CommonManager.windowSize.x == view2.getWidth();
                    break;
                case 2:
                    OverlayWindowHelper overlayWindowHelper3 = this.helper;
                    View view3 = overlayWindowHelper3.view;
                    boolean z2 = true;
                    if (view3 == null || CommonManager.windowSize.y != view3.getHeight()) {
                        z2 = false;
                    }
                    overlayWindowHelper3.attached = z2;
                    break;
                case 3:
                    OverlayWindowHelper overlayWindowHelper4 = this.helper;
                    View view4 = overlayWindowHelper4.view;
                    overlayWindowHelper4.attached = view4 != null && CommonManager.windowSize.x == view4.getWidth();
                    break;
            }
            this.helper.getClass();
            int width = CommonManager.windowSize.x;
            View view5 = this.helper.view;
            if (view5 != null) {
                view5.getWidth();
            }
            View view6 = this.helper.view;
            if (view6 != null) {
                view6.getHeight();
            }
            // For a type outside 0 to 3, attached keeps its previous value and is still published
            // here.
            CommonManager.floatingWindowShown = this.helper.attached;
        }
    }
}
