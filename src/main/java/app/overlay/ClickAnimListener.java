/*
 * Click handler for a ScaledMaskWindow that reports the click to the service's
 * FloatingWindowController by posting a bare message code to its handler. Mode 0 only sends code
 * 47. Any other mode sends code 65, spins the root view's circle view, and queues an
 * AnimationRunnable on the main thread three seconds later.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.AnimationRunnable;

import app.task4.FloatingWindowController;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClickAnimListener implements View.OnClickListener {

    public final int mode;
    public final ScaledMaskWindow owner;

    public ClickAnimListener(ScaledMaskWindow owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ScaledMaskWindow selectWindow = this.owner;
                FloatingWindowController controller = selectWindow.service.controller;
                // The controller is read from the service on every click and may be unset;
                // checkNotNull turns a missing controller into an immediate exception instead of a
                // silently lost message.
                Intrinsics.checkNotNull(controller);
                controller.handler.sendEmptyMessage(47);
                break;
            default:
                ScaledMaskWindow maskWindow = this.owner;
                FloatingWindowService service = maskWindow.service;
                FloatingWindowController maskController = service.controller;
                Intrinsics.checkNotNull(maskController);
                maskController.handler.sendEmptyMessage(65);
                // The service is the Context used to load the animation resource.
                Animation rotateAnimation = AnimationUtils.loadAnimation(service, R.anim.rotate_animation_fixed_area_trans);
                Intrinsics.checkNotNullExpressionValue(rotateAnimation, "loadAnimation(...)");
                View rootView = maskWindow.rootView;
                Intrinsics.checkNotNull(rootView);
                // rootView must already be inflated and contain R.id.circle, because the
                // findViewById result is used unchecked.
                rootView.findViewById(R.id.circle).startAnimation(rotateAnimation);
                // A fresh main-looper Handler runs the task on the UI thread 3000 ms after the
                // click, and the task gets the same Animation instance the circle is running.
                new Handler(Looper.getMainLooper()).postDelayed(new AnimationRunnable(rotateAnimation, 10), 3000L);
                break;
        }
    }
}
