package app.compat;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * Window parameters shared by the overlay windows: the display cutout mode that lets an overlay
 * reach into the cutout area, and relayout of an overlay that is already attached.
 */
public final class WindowCompat {

    private WindowCompat() {
    }

    /**
     * From Android 9 the window may lay out into the short edges that hold a display cutout, so
     * overlay coordinates match the screen coordinates of what they cover.
     */
    public static void applyCutoutMode(WindowManager.LayoutParams params) {
        // Below API 28 the params are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    /**
     * Applies changed params to an attached overlay; a view that is not attached keeps them for its
     * next attach.
     */
    public static void updateLayoutParamsFor30(View rootView, WindowManager.LayoutParams params) {
        // updateViewLayout throws for a view that is not added to the window manager, so null and
        // detached views are skipped here.
        if (rootView == null || !rootView.isAttachedToWindow()) {
            return;
        }
        WindowManager windowManager = (WindowManager) rootView.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.updateViewLayout(rootView, params);
    }
}
