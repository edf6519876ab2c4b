package app.overlay;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import java.util.Timer;

import app.helper.CommonUtils;
import app.locale.AppUtils;
import app.task4.SettingsDefaults;
import app.translate.AppState;

/**
 * The fixed-area translation window beside the outlined area: close, copy original, copy
 * translation, rescan (its progress circle turns while a scan runs) and the expand button that
 * toggles the more-actions panel. EntranceClickListener serves its buttons.
 */
public final class FixedIxvaVexCloseSelectedWindow extends BaseFloatWindow {
    public final String tag = "FixedIxvaVexCloseSelectedWindow";
    public final FloatingWindowService windowService;
    /** Whether the more-actions panel is open. */
    public boolean moreActionsVisible;
    /** Hides the open panel after a while (MultiTimerTask kind 6). */
    public Timer hideTimer;

    public FixedIxvaVexCloseSelectedWindow(FloatingWindowService service, View.OnTouchListener manager, View.OnTouchListener outsideTouchListener) {
        super(service, manager, outsideTouchListener);
        this.windowService = service;
    }

    @Override
    public String getLogTag() {
        return tag;
    }

    @Override
    public void createView() {
        WindowManager.LayoutParams params = AppUtils.createOverlayLayoutParams(windowService);
        // The bar position the fixed-area settings store: "left_top", "right_bottom", "top_center", ...
        String anchor = (String) SettingsDefaults.floatingAnchor.getValue();
        // "left_top" gives TOP|LEFT and "top_center" gives TOP|CENTER_HORIZONTAL; without "top"
        // the bar goes to the bottom.
        params.gravity = (anchor.contains("top") ? Gravity.TOP : Gravity.BOTTOM) | (anchor.contains("left") ? Gravity.LEFT : anchor.contains("right") ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        layoutParams = params;
        // With no parent, the layout root's own params are dropped, so the window params alone set
        // size and place.
        rootView = (ViewGroup) LayoutInflater.from(windowService).inflate(R.layout.window_floating_fixed_area_close_selected, null);
        // The guide shows until the user's first rescan.
        if ((Boolean) AppState.fixedAreaGuideShown.getOrDefault(Boolean.FALSE)) {
            CommonUtils.setViewVisibility(rootView, R.id.guideWrap, View.GONE);
        }
        // The second argument tells EntranceClickListener which button: 0 close, 1 copy original,
        // 2 copy translation, 3 rescan, 4 expand.
        rootView.findViewById(R.id.close).setOnClickListener(new EntranceClickListener(this, 0));
        rootView.findViewById(R.id.copyOrigin).setOnClickListener(new EntranceClickListener(this, 1));
        rootView.findViewById(R.id.copyTarget).setOnClickListener(new EntranceClickListener(this, 2));
        rootView.findViewById(R.id.refresh).setOnClickListener(new EntranceClickListener(this, 3));
        rootView.findViewById(R.id.expand).setOnClickListener(new EntranceClickListener(this, 4));
        // The panel starts closed, matching moreActionsVisible being false.
        CommonUtils.setViewVisibility(rootView, R.id.moreActions, View.GONE);
    }

    /** Closes the more-actions panel; does nothing when it is closed. */
    public final void collapse() {
        if (rootView == null || !moreActionsVisible) {
            return;
        }
        // The expand arrow goes back to its unrotated position.
        rootView.findViewById(R.id.expand).setRotation(0f);
        CommonUtils.setViewVisibility(rootView, R.id.moreActions, View.GONE);
        moreActionsVisible = false;
        // A cancelled Timer cannot schedule again, so the next opening needs a new one.
        if (hideTimer != null) {
            hideTimer.cancel();
        }
    }
}
