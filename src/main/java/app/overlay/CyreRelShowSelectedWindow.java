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
import app.task4.SettingsDefaults;
import app.translate.AppState;

/**
 * Outlines one selected area of auto-translation (the primary or the secondary one) over the screen.
 * The window lets every touch pass through; a touch anywhere (ACTION_OUTSIDE) moves the auto-translate deadline.
 */
public final class CyreRelShowSelectedWindow extends BaseFloatWindow {
    public final Service service;
    public Rect areaRect = new Rect();

    public CyreRelShowSelectedWindow(Service service, View.OnTouchListener manager, View.OnTouchListener outsideTouchListener) {
        super(service, manager, outsideTouchListener);
        this.service = service;
    }

    @Override
    public String getLogTag() {
        return "CyreRelShowSelectedWindow";
    }

    @Override
    public void createView() {
        FrameLayout frame = new FrameLayout(service);
        GradientDrawable outline = new GradientDrawable();
        outline.setColor(Color.TRANSPARENT);
        // The border size (dp) and colour that the auto-translate and fixed-area settings store
        outline.setStroke(Math.round(((Number) AppState.borderSize.get()).intValue() * service.getResources().getDisplayMetrics().density), (Integer) SettingsDefaults.defaultTranslatorId.get());
        frame.setBackground(outline);
        frame.setOnTouchListener(new TouchCaptureListener(0));
        WindowManager.LayoutParams params = AppUtils.createOverlayLayoutParams(service);
        // Touches pass through, but ACTION_OUTSIDE is still reported for touches outside the
        // window.
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        rootView = frame;
        layoutParams = params;
        // Runs after layoutParams is set, since applyArea writes into it.
        applyArea();
    }

    /** Places the window over the area; an attached window is moved at once. */
    public final void relayout() {
        // Before createView there are no params; the area is applied when the view is built.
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
        Rect area = areaRect != null ? areaRect : new Rect();
        params.x = area.left;
        params.y = area.top;
        // At least 1 px, so an empty area still gets a positive size.
        params.width = Math.max(area.width(), 1);
        params.height = Math.max(area.height(), 1);
    }

    /** Takes the new area and moves the outline there. */
    public final void setArea(Rect rect) {
        // The rect is kept, not copied, so later changes by the caller show at the next relayout.
        this.areaRect = rect;
        relayout();
    }
}
