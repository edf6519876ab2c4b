/*
 * Handles clicks on the CyreRelCloseWindow control bar, with kind choosing the button. Most
 * branches log the tap and drive the service's FloatingWindowController, either through numbered
 * handler messages or its send methods. The two reselect branches also post a CyreRelRunnable
 * after 500 ms to send a follow-up message. The pause branch toggles between resume and pause
 * based on the active engine's stopped flag. The default branch expands or collapses the bar;
 * expanding records a guide flag in MMKV and arms a 15-second timer.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import a11y.cyrerel.CyreRelManager;
import app.activity.DensityUtils;
import app.activity.Logger;
import app.cyrerel.job.CyreRelJob;
import app.database.dao.MmkvHolder;
import app.floating.observer.MultiTimerTask;
import app.helper.CommonUtils;
import app.layout.CyreRelMode;
import app.task4.FlowDefaults;
import app.task4.FloatingWindowController;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;

public final class CyreRelClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers this instance runs.
    public final int kind;
    public final CyreRelCloseWindow window;

    public CyreRelClickListener(CyreRelCloseWindow cyreRelCloseWindow, int i) {
        this.kind = i;
        this.window = cyreRelCloseWindow;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        switch (this.kind) {
            case 0:
                // A close tap only asks the controller to start a capture; it changes nothing in
                // this window directly.
                Logger.log(this.window.tag, "user tap close,closeCyreRel");
                FloatingWindowController floatingWindowController = this.window.service.controller;
                Intrinsics.checkNotNull(floatingWindowController);
                floatingWindowController.sendStartCapture();
                return;
            case 1:
                CyreRelCloseWindow cyreRelCloseWindow = this.window;
                FloatingWindowService service = cyreRelCloseWindow.service;
                // The stopped flag to read depends on the OCR engine state: the accessibility
                // manager's paused flag in ACCESSIBILITY mode, otherwise the job's isStopped flag.
                if (FlowDefaults.ocrEngineState.getValue() == CyreRelMode.ACCESSIBILITY) {
                    z = CyreRelManager.paused;
                } else {
                    CyreRelJob.INSTANCE.getClass();
                    z = CyreRelJob.isStopped;
                }
                // When stopped, send 52 now; 500 ms later CyreRelRunnable kind 0 restarts the spin
                // animation, sends 48 and 51 and shows the pause icon.
                if (z) {
                    FloatingWindowController floatingWindowController2 = service.controller;
                    Intrinsics.checkNotNull(floatingWindowController2);
                    floatingWindowController2.handler.sendEmptyMessage(52);
                    new Handler(Looper.getMainLooper()).postDelayed(new CyreRelRunnable(cyreRelCloseWindow, 0), 500L);
                    return;
                } else {
                    // When running, stop the spin animation, clear the shown result, send 49 and
                    // show the play icon, so the next tap takes the resume path.
                    ViewGroup viewGroup = cyreRelCloseWindow.rootView;
                    Intrinsics.checkNotNull(viewGroup);
                    viewGroup.findViewById(R.id.expandBg).clearAnimation();
                    FloatingWindowController floatingWindowController3 = service.controller;
                    Intrinsics.checkNotNull(floatingWindowController3);
                    floatingWindowController3.sendClearResult();
                    FloatingWindowController floatingWindowController4 = service.controller;
                    Intrinsics.checkNotNull(floatingWindowController4);
                    floatingWindowController4.handler.sendEmptyMessage(49);
                    ViewGroup viewGroup2 = cyreRelCloseWindow.rootView;
                    Intrinsics.checkNotNull(viewGroup2);
                    ((ImageView) viewGroup2.findViewById(R.id.pause)).setImageResource(R.drawable.ic_play_circle_outline);
                }
                return;
            case 2:
                Logger.log(this.window.tag, "user tap reSelect1,closeCyreRel");
                FloatingWindowController floatingWindowController5 = this.window.service.controller;
                Intrinsics.checkNotNull(floatingWindowController5);
                floatingWindowController5.sendStartCapture();
                // After the delay, kind 2 of the runnable sends message 57; reSelect2 below uses
                // kind 1, which sends 58.
                new Handler(Looper.getMainLooper()).postDelayed(new CyreRelRunnable(this.window, 2), 500L);
                return;
            case 3:
                Logger.log(this.window.tag, "user tap reSelect2,closeCyreRel");
                FloatingWindowController floatingWindowController6 = this.window.service.controller;
                Intrinsics.checkNotNull(floatingWindowController6);
                floatingWindowController6.sendStartCapture();
                new Handler(Looper.getMainLooper()).postDelayed(new CyreRelRunnable(this.window, 1), 500L);
                return;
            case 4:
                Logger.log(this.window.tag, "user tap formatSizeSetting");
                FloatingWindowController floatingWindowController7 = this.window.service.controller;
                Intrinsics.checkNotNull(floatingWindowController7);
                floatingWindowController7.handler.sendEmptyMessage(55);
                return;
            case 5:
                Logger.log(this.window.tag, "user tap tuneSetting");
                FloatingWindowController floatingWindowController8 = this.window.service.controller;
                Intrinsics.checkNotNull(floatingWindowController8);
                floatingWindowController8.handler.sendEmptyMessage(56);
                return;
            default:
                CyreRelCloseWindow cyreRelCloseWindow2 = this.window;
                // The default branch toggles the action panel: a tap while expanded collapses it.
                if (cyreRelCloseWindow2.expanded) {
                    cyreRelCloseWindow2.collapse();
                    return;
                }
                FloatingWindowService service2 = cyreRelCloseWindow2.service;
                CyreRelCloseWindow cyreRelCloseWindow3 = this.window;
                if (cyreRelCloseWindow3.expanded) {
                    return;
                }
                // Set before the views change so that the next tap takes the collapse path.
                cyreRelCloseWindow3.expanded = true;
                MMKV mmkv = MmkvHolder.mMMKV;
                // MmkvHolder must be initialized before this click; otherwise the Kotlin
                // uninitialized-property exception is thrown.
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                // Stores that the guide was seen, then hides the guide wrapper (8 is View.GONE).
                mmkv.putBoolean("auto_trans_select_rect2_guide", true);
                CommonUtils.setViewVisibility(this.window.rootView, R.id.guideWrap, 8);
                ViewGroup viewGroup3 = this.window.rootView;
                Intrinsics.checkNotNull(viewGroup3);
                ((ViewGroup) viewGroup3.findViewById(R.id.rootWrap)).setAlpha(0.8f);
                ViewGroup viewGroup4 = this.window.rootView;
                Intrinsics.checkNotNull(viewGroup4);
                ((ViewGroup) viewGroup4.findViewById(R.id.rootWrap)).setPadding(DensityUtils.dpToPx(service2, 10.0f), DensityUtils.dpToPx(service2, 8.0f), DensityUtils.dpToPx(service2, 10.0f), DensityUtils.dpToPx(service2, 8.0f));
                View view2 = this.window.rootView;
                Intrinsics.checkNotNull(view2);
                ((ImageView) view2.findViewById(R.id.expand)).setRotation(180.0f);
                CommonUtils.setViewVisibility(this.window.rootView, R.id.actions, 0);
                // Cancels any earlier hide timer so that only one is pending. A cancelled Timer
                // cannot take new tasks, so a new one is created.
                Timer timer = this.window.hideTimer;
                if (timer != null) {
                    timer.cancel();
                }
                (this.window.hideTimer = new Timer()).schedule(new MultiTimerTask(this.window, 2), 15000L);
                return;
        }
    }
}
