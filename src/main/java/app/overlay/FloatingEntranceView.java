/*
 * Shows a small translucent icon beside an edit text node and, when tapped, opens edit-input
 * translation for that node through the controller's hub. createView builds the overlay layout
 * params and a FrameLayout holding the icon, updatePosition picks the icon image and the x and y
 * offsets from the transEntranceSide setting and the node's bounds, and attachView shows the
 * window and recomputes the position before the base attach runs.
 */
package app.overlay;

import android.app.Service;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.model.EditInputTransEntranceShowMode;

import app.activity.DensityUtils;
import app.compat.WindowCompat;
import app.locale.AppUtils;
import app.task4.FloatingWindowManager;
import app.task4.SettingsDefaults;
import app.textmodel.EditTextNode;

public final class FloatingEntranceView extends BaseFloatWindow {
    public final FloatingWindowService floatingService;
    public final EditTextNode anchor;
    public ImageView iconView;

    public FloatingEntranceView(FloatingWindowService service, FloatingWindowManager windowManager, FloatingWindowManager overlayWindowManager, EditTextNode anchor) {
        super(service, windowManager, overlayWindowManager);
        this.floatingService = service;
        this.anchor = anchor;
    }

    @Override
    public final void createView() {
        Service service = this.floatingService.getService();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.type = AppUtils.getOverlayType(service);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowCompat.applyCutoutMode(lp);
        }
        // The window takes no key focus and lets touches outside it reach the windows behind, so
        // typing in the anchored field keeps going there; it may also be placed past the screen
        // edges.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // With start-top gravity, the x and y set in updatePosition are offsets from the screen's
        // top-left corner.
        lp.gravity = Gravity.START | Gravity.TOP;
        lp.format = PixelFormat.TRANSPARENT;
        // layoutParams must be assigned here before updatePosition runs, since that method skips
        // writing coordinates while it is null.
        this.layoutParams = lp;

        // Start with wrap content
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        this.rootView = new FrameLayout(floatingService);

        iconView = new ImageView(floatingService);
        iconView.setAlpha(0.8f);

        iconView.setOnClickListener(v -> {
            FloatingWindowManager.showEditInputTrans(this.floatingService.controller.hub, anchor);
        });

        // Initial Position
        updatePosition();

        if (rootView != null) {
            rootView.addView(iconView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final void attachView() {
        show();
        // Position is recomputed on attach so a side setting changed since createView takes
        // effect.
        updatePosition();
        super.attachView();
    }


    public final void updatePosition() {
        // Each of the three lookups maps the setting through the switch map; a null setting
        // becomes -1 and takes every default branch: the normal icon, 40 dp above the node,
        // aligned to its left edge.
        EditInputTransEntranceShowMode currentSide = (EditInputTransEntranceShowMode) SettingsDefaults.transEntranceSide.getValue();
        switch (currentSide == null ? -1 : EntranceShowModeSwitchMap.$SwitchMap$com$ixbebex$model$EditInputTransEntranceShowMode[currentSide.ordinal()]) {
            case 1, 2, 3 -> {
                if (iconView != null) {
                    iconView.setImageResource(R.drawable.ic_chat_translate_bottom);
                }
            }
            default -> {
                if (iconView != null) {
                    iconView.setImageResource(R.drawable.ic_chat_translate);
                }
            }
        }

        EditInputTransEntranceShowMode verticalMode = (EditInputTransEntranceShowMode) SettingsDefaults.transEntranceSide.getValue();
        int y = switch (verticalMode == null ? -1 : EntranceShowModeSwitchMap.$SwitchMap$com$ixbebex$model$EditInputTransEntranceShowMode[verticalMode.ordinal()]) {
            // Values 1 to 3 overlap the node's bottom edge by 5 dp and use the bottom icon; 4 to 6
            // sit 40 dp above the node's top.
            case 1, 2, 3 ->
                    this.anchor.outBounds.top + this.anchor.outBounds.height() - DensityUtils.dpToPx(this.floatingService, 5.0F);
            case 4, 5, 6 ->
                    this.anchor.outBounds.top - DensityUtils.dpToPx(this.floatingService, 40.0F);
            default -> this.anchor.outBounds.top - DensityUtils.dpToPx(this.floatingService, 40.0F);
        };

        EditInputTransEntranceShowMode horizontalMode = (EditInputTransEntranceShowMode) SettingsDefaults.transEntranceSide.getValue();
        int x = switch (horizontalMode != null ? EntranceShowModeSwitchMap.$SwitchMap$com$ixbebex$model$EditInputTransEntranceShowMode[horizontalMode.ordinal()] : -1) {
            // Values 1 and 4 align to the left edge, 2 and 5 end 50 dp inside the right edge, 3
            // and 6 start 50 dp left of the centre. Example at a density where 5, 40 and 50 dp are
            // 10, 80 and 100 px, with bounds left 100, top 800, width 600, height 120: value 2
            // gives y = 800 + 120 - 10 = 910 and x = 100 + 600 - 100 = 600.
            case 1, 4 -> this.anchor.outBounds.left + DensityUtils.dpToPx(this.floatingService, 0.0F);
            case 2, 5 ->
                    this.anchor.outBounds.left + this.anchor.outBounds.width() - DensityUtils.dpToPx(this.floatingService, 50.0F);
            case 3, 6 ->
                    this.anchor.outBounds.left + (this.anchor.outBounds.width() / 2) - DensityUtils.dpToPx(this.floatingService, 50.0F);
            default -> this.anchor.outBounds.left + DensityUtils.dpToPx(this.floatingService, 0.0F);
        };

        if (layoutParams != null) {
            layoutParams.x = x;
            layoutParams.y = y;
        }
    }
}
