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
 * Outlines the area of fixed-area translation over the screen.
 * The window lets every touch pass through.
 */
public final class FixedIxvaVexShowSelectedWindow extends BaseFloatWindow {
    public final Service service;
    public Rect areaRect = new Rect();

    public FixedIxvaVexShowSelectedWindow(Service service, View.OnTouchListener manager, View.OnTouchListener outsideTouchListener) {
        super(service, manager, outsideTouchListener);
        this.service = service;
    }

    @Override
    public String getLogTag() {
        return "FixedIxvaVexShowSelectedWindow";
    }

    @Override
    public void createView() {
        FrameLayout frame = new FrameLayout(service);
        GradientDrawable outline = new GradientDrawable();
        outline.setColor(Color.TRANSPARENT);
        // The border size (dp) and colour that the auto-translate and fixed-area settings store
        outline.setStroke(Math.round(((Number) AppState.borderSize.get()).intValue() * service.getResources().getDisplayMetrics().density), (Integer) SettingsDefaults.defaultTranslatorId.get());
        frame.setBackground(outline);
        WindowManager.LayoutParams params = AppUtils.createOverlayLayoutParams(service);
        // FLAG_NOT_TOUCHABLE is added on top of the shared overlay params, so touches go to
        // whatever lies under the outline.
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        rootView = frame;
        layoutParams = params;
        // applyArea writes into layoutParams, so it has to run after layoutParams is assigned
        // above.
        applyArea();
    }

    /** Places the window over the area; an attached window is moved at once. */
    public final void relayout() {
        // Before createView there are no params to fill, so a call this early does nothing.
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
        // A null areaRect is handled as an empty rect at the top-left corner.
        Rect area = areaRect != null ? areaRect : new Rect();
        params.x = area.left;
        params.y = area.top;
        // An empty or inverted area is raised to 1 pixel in each direction. For example, an empty
        // rect gives a 1x1 window at (0, 0).
        params.width = Math.max(area.width(), 1);
        params.height = Math.max(area.height(), 1);
    }
}
