package app.overlay;

import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.activity.Logger;
import app.locale.AppUtils;

/**
 * Highlights the text area under the drag-translate button.
 * The window lets every touch pass through.
 */
public final class DragTransHighlightWindow extends BaseFloatWindow {
    public final Service service;
    public Rect targetRect = new Rect();

    public DragTransHighlightWindow(Service service, View.OnTouchListener manager, View.OnTouchListener outsideTouchListener) {
        super(service, manager, outsideTouchListener);
        this.service = service;
    }

    @Override
    public String getLogTag() {
        return "DragTransHighlightWindow";
    }

    @Override
    public void createView() {
        FrameLayout frame = new FrameLayout(service);
        GradientDrawable outline = new GradientDrawable();
        outline.setColor(Color.TRANSPARENT);
        // A 2 dp border, e.g. 6 px at density 3.
        outline.setStroke(Math.round(2 * service.getResources().getDisplayMetrics().density), Color.parseColor("#FFB300"));
        frame.setBackground(outline);
        WindowManager.LayoutParams params = AppUtils.createOverlayLayoutParams(service);
        // Every touch passes through, and unlike CyreRelShowSelectedWindow no outside touches are
        // watched.
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        rootView = frame;
        layoutParams = params;
        // Runs after layoutParams is set, since applyArea writes into it.
        applyArea();
    }

    /** Places the window over the area; an attached window is moved at once. */
    public final void updateLayout() {
        // Before createView there are no params; targetRect is applied when the view is built.
        if (rootView == null) {
            return;
        }
        applyArea();
        if (attached) {
            try {
                ((WindowManager) service.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(rootView, layoutParams);
            } catch (Exception e) {
                Logger.error(getLogTag(), "updateViewLayout error:" + e.getMessage(), e);
            }
        }
    }

    private void applyArea() {
        WindowManager.LayoutParams params = layoutParams;
        // A null area places a 1x1 window at 0,0.
        Rect area = targetRect != null ? targetRect : new Rect();
        params.x = area.left;
        params.y = area.top;
        params.width = Math.max(area.width(), 1);
        params.height = Math.max(area.height(), 1);
    }
}
