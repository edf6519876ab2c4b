/*
 * Holds one overlay view with its layout params and sizes it as a one-pixel edge strip whose shape
 * follows the display rotation. reinitialize sizes the params and removes any current view. It
 * then posts a CallbackTask to the main looper 100 ms later with the helper, the WindowManager and
 * the rotation. The attached flag is written by OverlayLayoutListener.
 */
package app.floating.observer;

import app.camera.tasks.CallbackTask;

import app.locale.AppUtils;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

public final class OverlayWindowHelper {
    public boolean attached;
    public final Context context;
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    public View view;

    public OverlayWindowHelper(Context context) {
        this.context = context;
    }

    public final void removeView() {
        View view = this.view;
        // The WindowManager is only asked to remove a view that has a window token; a view never
        // attached is just dropped.
        if (view != null && view.getWindowToken() != null) {
            ViewManager windowManager = (WindowManager) this.context.getSystemService("window");
            if (windowManager == null) {
                // Without a WindowManager this returns before clearing view, so the reference
                // stays set.
                return;
            }
            windowManager.removeView(this.view);
        }
        this.view = null;
    }

    public final void reinitialize() {
        int currentRotation = AppUtils.getCurrentRotation();
        WindowManager windowManager = (WindowManager) this.context.getSystemService("window");
        if (windowManager == null) {
            return;
        }
        StringBuilder sb = new StringBuilder("WndHelper reInit, rotation:");
        sb.append(AppUtils.rotationToDegrees(currentRotation));
        // a one-pixel strip along the screen edge that matches the rotation
        if (currentRotation != 0) {
            if (currentRotation != 1) {
                // A rotation outside 0 to 3 leaves width and height at their previous values.
                if (currentRotation != 2) {
                    if (currentRotation == 3) {
                        // -1 is MATCH_PARENT, so this gives a full-width strip one pixel high.
                        this.layoutParams.width = -1;
                        this.layoutParams.height = 1;
                    }
                } else {
                    this.layoutParams.width = 1;
                    this.layoutParams.height = -1;
                }
            } else {
                this.layoutParams.width = -1;
                this.layoutParams.height = 1;
            }
        } else {
            this.layoutParams.width = 1;
            this.layoutParams.height = -1;
        }
        removeView();
        new Handler(this.context.getMainLooper()).postDelayed(new CallbackTask(this, windowManager, currentRotation, 7), 100L);
    }

    public final Context getContext() {
        return this.context;
    }
}
