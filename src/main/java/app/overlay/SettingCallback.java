/*
 * Receives results for the mini window and acts on them according to actionId. Action 0 applies an
 * opacity percentage as alpha, 1 handles the answer to the battery-optimization dialog opened by
 * MenuClickListener, and 2 resizes the card. Any other id collapses or restores the window. Every
 * path returns Unit.INSTANCE.
 */
package app.overlay;

import android.view.View;

import app.activity.Logger;
import app.capture.PollTask;
import app.database.dao.MmkvHolder;
import functions.ResultCallback;
import app.locale.AppUtils;
import kotlin.jvm.internal.Ref;
import app.task4.PremiumFeatureActions;
import com.ixbebex.a11y.FloatingWindowService;
import com.tencent.mmkv.MMKV;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;

public final class SettingCallback implements ResultCallback {
    public final int actionId;
    public final FloatMiniWindow owner;

    public SettingCallback(FloatMiniWindow floatMiniWindow, int i) {
        this.actionId = i;
        this.owner = floatMiniWindow;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        FloatMiniWindow floatMiniWindow = this.owner;
        switch (i) {
            case 0:
                // obj must be an Integer percentage, and any other type throws ClassCastException;
                // for example 40 gives alpha 0.4.
                float alpha = ((Integer) obj).intValue() / 100.0f;
                View view = floatMiniWindow.rootView;
                if (view != null) {
                    view.setAlpha(alpha);
                }
                return Unit.INSTANCE;
            case 1:
                FloatingWindowService floatingWindowService = floatMiniWindow.service;
                // true is logged as a cancel: the stored flag makes MenuClickListener skip the
                // dialog from then on, and the feature starts directly.
                if (((Boolean) obj).booleanValue()) {
                    Logger.debug(floatMiniWindow.tag, "cancel requestIgnoreBatteryOptimizations");
                    MMKV mmkv = MmkvHolder.mMMKV;
                    if (mmkv == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                    mmkv.putBoolean("cancel_request_ignore_battery_optimization", true);
                    PremiumFeatureActions.instance.startCyreRel(floatingWindowService);
                } else {
                    // On false the app asks for the battery-optimization exemption and then polls
                    // instead of starting the feature right away.
                    AppUtils.requestIgnoreBatteryOptimizations(floatingWindowService, true);
                    // Cancelling the previous delayTimer before replacing it keeps a single poll
                    // running even if the dialog is answered several times.
                    Timer timer2 = floatMiniWindow.delayTimer;
                    if (timer2 != null) {
                        timer2.cancel();
                    }
                    Timer timer3 = new Timer();
                    floatMiniWindow.delayTimer = timer3;
                    Ref.IntRef intRef = new Ref.IntRef();
                    Ref.BooleanRef objectRef = new Ref.BooleanRef();
                    // PollTask runs every 2 seconds after a first delay of 2 seconds, and each new
                    // timer gets a fresh counter and flag.
                    timer3.scheduleAtFixedRate(new PollTask(floatMiniWindow, intRef, objectRef, 1), 2000L, 2000L);
                }
                return Unit.INSTANCE;
            case 2:
                // The value is only cast here; resizeCard does not receive it.
                Integer opacity = (Integer) obj;
                floatMiniWindow.resizeCard();
                return Unit.INSTANCE;
            default:
                // collapsed is true while the full button shows. true restores the edge bubble to
                // the full button or schedules a collapse of the full button. false stops any
                // pending collapse and snaps the full button to the edge once.
                if (((Boolean) obj).booleanValue()) {
                    if (!floatMiniWindow.collapsed) {
                        floatMiniWindow.restoreWindow();
                    } else {
                        floatMiniWindow.scheduleCollapse();
                    }
                } else {
                    Timer timer = floatMiniWindow.collapseTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    // Setting the field to null after cancelling means a later check sees no
                    // pending collapse.
                    floatMiniWindow.collapseTimer = null;
                    if (floatMiniWindow.collapsed) {
                        floatMiniWindow.snapToEdge();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
