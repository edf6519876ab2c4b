package runnables;

import android.view.View;
import android.view.WindowManager;

import app.activity.Logger;
import app.floating.observer.OverlayLayoutListener;
import app.floating.observer.OverlayWindowHelper;

/**
 * Adds the helper's one-pixel overlay view again after a rotation: a fresh view goes in with the
 * params reinitialize set for that rotation, and its layout listener then tells whether the strip
 * spans the screen. kind is the task number its caller gives it.
 */
public final class RotationReinitRunnable implements Runnable {
    public final OverlayWindowHelper helper;
    public final WindowManager windowManager;
    public final int rotation;
    public final int kind;

    public RotationReinitRunnable(OverlayWindowHelper helper, WindowManager windowManager, int rotation, int kind) {
        this.helper = helper;
        this.windowManager = windowManager;
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public void run() {
        View view = new View(this.helper.context);
        // The helper holds the new view before addView, so it refers to it even when adding fails.
        this.helper.view = view;
        try {
            this.windowManager.addView(view, this.helper.layoutParams);
        } catch (Exception e) {
            Logger.error("OverlayWindowHelper", "addView error:" + e.getMessage(), e);
            // After a failure no layout listener is attached, so the span check never runs for
            // this view.
            return;
        }
        // The listener gets the rotation this runnable was made for, not the screen's current one.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new OverlayLayoutListener(this.rotation, this.helper));
    }
}
