/*
 * Base for floating panels shown by a FloatingWindowService: the constructor inflates the
 * subclass's root view through createRootView and marks the panel's lifecycle STARTED, so
 * observers tied to it become active at once. Subclasses call applyLayoutParams, which takes the
 * size from createRootParams and the opacity from settings. updateLayout reapplies both and pushes
 * them to the parent layout, and destroy empties the view and ends the lifecycle.
 */
package app.overlay2;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.ixbebex.a11y.FloatingWindowService;

import app.activity.DensityUtils;
import app.helper.CommonUtils;
import app.overlay.FloatingPanel;
import user.UserManager;
import app.task4.FloatingWindowManager;
import app.task4.SettingsDefaults;
import app.translate.CommonManager;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseWindow implements LifecycleOwner {

    public final FloatingWindowService service;

    public final LifecycleRegistry lifecycleRegistry;

    public final ViewGroup rootView;

    public BaseWindow(FloatingWindowService service, FloatingWindowManager floatWindowManager, FloatingPanel home) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(floatWindowManager, "floatWindowManager");
        this.service = service;
        this.lifecycleRegistry = new LifecycleRegistry((LifecycleOwner) this);
        // createRootView runs here, before any subclass constructor body, so subclass fields are
        // still unset and overrides must work from the parameter.
        this.rootView = this.createRootView(service);
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    public final LinearLayout.LayoutParams applyLayoutParams() {
        LinearLayout.LayoutParams layoutParam = this.createRootParams();
        ViewGroup view = this.rootView;
        Intrinsics.checkNotNull(view);
        view.setLayoutParams(layoutParam);

        // the configured opacity only applies with premium or trial; otherwise fully opaque
        float opacity = 100.0f;
        if (UserManager.INSTANCE.hasPremiumOrTrial()) {
            SettingsDefaults.INSTANCE.getClass();
            Object valObj = SettingsDefaults.opacityPercent.get();
            Intrinsics.checkNotNull(valObj);

            opacity = ((Number) valObj).intValue();
        }

        // Example: with premium or trial and a stored 80, alpha becomes 80 / 100 = 0.8; without
        // either, alpha stays 100 / 100 = 1.0.
        float originalAlpha = (float) opacity / 100.0f;
        view.setAlpha(originalAlpha);

        return layoutParam;
    }

    public void destroy() {
        ViewGroup view2 = this.rootView;
        if (view2 != null) {
            view2.removeAllViews();
        }
        ViewGroup view3 = this.rootView;
        if (view3 != null) {
            view3.clearAnimation();
        }
        LifecycleRegistry lifecycleRegis = this.lifecycleRegistry;
        // Only a registry that has left INITIALIZED is moved to DESTROYED, so destroy on a
        // lifecycle that never started leaves its state alone.
        if (lifecycleRegis.getCurrentState() != Lifecycle.State.INITIALIZED) {
            lifecycleRegis.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    /**
     * Default size is 250 dp wide when orientation is 1 (portrait) and 400 dp otherwise, with
     * height -2, which is WRAP_CONTENT.
     */
    public LinearLayout.LayoutParams createRootParams() {
        int orientation = CommonManager.orientation;
        LinearLayout.LayoutParams layoutParam;
        if (orientation == 1) {
            layoutParam = new LinearLayout.LayoutParams(DensityUtils.dpToPx(this.service, 250.0f), -2);
        } else {
            layoutParam = new LinearLayout.LayoutParams(DensityUtils.dpToPx(this.service, 400.0f), -2);
        }
        Integer width2 = layoutParam.width;
        Integer num2 = layoutParam.height;
        StringBuilder sb = new StringBuilder();
        sb.append("getRootParams, layoutParam w:");
        sb.append(width2);
        sb.append(", h:");
        sb.append(num2);
        return layoutParam;
    }

    public final void updateLayout(LinearLayout layout) {
        LinearLayout.LayoutParams layoutParam = this.applyLayoutParams();

        ViewGroup view = this.rootView;
        // The parent update is tried only for a view attached to a window with a token and a
        // non-null parent; otherwise only the params and alpha set on the view itself take effect.
        if (view != null && view.isAttachedToWindow() && view.getWindowToken() != null && layout != null) {
            try {
                layout.updateViewLayout(view, layoutParam);
            } catch (Exception e) {
                // A failed update is logged and swallowed, so callers never see the exception.
                CommonUtils.logConcatenated("updateViewLayout error:", e, "BaseWindow", e);
            }
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

    public abstract ViewGroup createRootView(FloatingWindowService service);
}
