/*
 * Broadcast receiver with two modes, chosen by constructor, that share whether the floating window
 * service is active under the result-extra key flts. Mode 1 lives in FloatingWindowService: it
 * answers a query broadcast by writing the service's enabled state into the result extras, and it
 * reacts to screen-off and unlock events by pausing, stopping or restarting. Mode 0 holds a weak
 * reference to an activity, reads the flts result extra and compares it with the flag saved in
 * MMKV, starting or stopping the window when the two disagree. The target and tag fields are cast
 * according to type, so each constructor fixes which branch can run.
 */
package app.capture.permission;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.ixbebex.a11y.FloatingWindowService;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.base.BaseActivity;
import app.task4.FloatingWindowController;
import app.task4.FlowDefaults;
import app.activity.Logger;
import app.translate.AppState;
import app.translate.CommonManager;
import kotlin.jvm.internal.Intrinsics;
import app.database.dao.MmkvHolder;

public final class FloatingWindowReceiver extends BroadcastReceiver {
    /**
     * 0 for the activity-side receiver, 1 for the service-side one; selects the branch in
     * onReceive.
     */
    public final int type;
    public Object target;
    public final Object tag;

    public FloatingWindowReceiver(FloatingWindowService owner) {
        super();
        type = 1;
        target = owner;
        tag = "FloatingWindowServiceBroadcastReceiver";
    }

    /**
     * Holds the activity weakly so a pending broadcast does not keep a closed activity alive.
     */
    public FloatingWindowReceiver(WeakReference r) {
        super();
        type = 0;
        target = r;
        tag = "FWSReceiver";
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri uri;
        switch (type) {
            case 0: {
                String TAG = (String) tag;
                WeakReference reference = (WeakReference) target;
                // The result is ignored once the activity is gone, destroyed or finishing; get is
                // re-read each time, so a reference cleared in between also ends in a null check.
                if (reference.get() == null) {
                    break;
                }

                // The referent must be a BaseActivity; any other type fails this cast.
                Activity activity = (BaseActivity) reference.get();
                if (activity != null && activity.isDestroyed()) {
                    break;
                }

                activity = (BaseActivity) reference.get();
                if (activity != null && activity.isFinishing()) {
                    break;
                }

                // getResultExtras(true) yields an empty bundle when no earlier receiver supplied
                // one, so a missing reply reads as false.
                boolean vRealFloatWindowStatus = this.getResultExtras(true).getBoolean("flts", false);
                MMKV mmkv = MmkvHolder.mMMKV;
                // MMKV is set up in the application's attachBaseContext; reaching here without it
                // throws.
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                boolean vHasFloatWindowStatus = mmkv.getBoolean("flts", false);

                Logger.log(
                        TAG,
                        new Object[]{"queryFloatWindowStatus, realFloatStatus:" + vRealFloatWindowStatus + ", savedFloatStatus:" + vHasFloatWindowStatus}
                );

                // Reconciles reported and saved state: reported true with saved false starts the
                // window, reported false with saved true stops it, and matching values do nothing.
                if (vRealFloatWindowStatus) {

                    if (!vHasFloatWindowStatus) {
                        Logger.logInfo(TAG, "queryFloatWindowStatus, service exists, kv not true, start floating");
                        CommonManager instance = CommonManager.instance;
                        CommonManager.startGamelyser();
                    }
                    break;
                }
                if (vHasFloatWindowStatus) {
                    Logger.logInfo(TAG, "queryFloatWindowStatus, service not exists, kv true, stop floating");
                    CommonManager instance = CommonManager.instance;
                    CommonManager.stopGamelyser();
                }
                break;
            }
            case 1:
                String ACTION_GAMELYSER_APP_TO_A11Y = "GAMELYSER_APP_TO_A11Y";
                String ACTION_SCREEN_OFF = "android.intent.action.SCREEN_OFF";
                String ACTION_USER_PRESENT = "android.intent.action.USER_PRESENT";
                String ACTION_SCREEN_ON = "android.intent.action.SCREEN_ON";
                String TAGB = (String) tag;
                String action = intent != null ? intent.getAction() : null;
                if (ACTION_GAMELYSER_APP_TO_A11Y.equals(action)) {
                    // The reply goes back in the result extras under the same flts key that mode 0
                    // reads; the sender receives it only for an ordered broadcast.
                    Bundle bundle = new Bundle();
                    if (((FloatingWindowService) target).getIxbebexEnabled()) {
                        bundle.putBoolean("flts", true);
                    } else {
                        bundle.putBoolean("flts", false);
                    }
                    this.setResultExtras(bundle);
                    Logger.log(
                            TAGB,
                            new Object[]{"FloatingWindowServiceBroadcastReceiver get msg:" + intent + ", isIxbebex:" + (((FloatingWindowService) target).getIxbebexEnabled() ? "true" : "false")}
                    );

                } else {
                    // A null intent or a SCREEN_ON action matches none of the branches below and
                    // is ignored.
                    String ACTION_SCREEN_OFF_b = intent != null ? intent.getAction() : null;
                    if (!ACTION_SCREEN_ON.equals(ACTION_SCREEN_OFF_b)) {
                        String ACTION_SCREEN_OFF_c = intent != null ? intent.getAction() : null;
                        if (ACTION_SCREEN_OFF.equals(ACTION_SCREEN_OFF_c)) {
                            // On API 35 and above a screen-off sets the hint state and stops the
                            // window entirely; below that the microphone flag is cleared and the
                            // controller, if present, is paused.
                            if (Build.VERSION.SDK_INT >= 35) {
                                Logger.log(
                                        TAGB,
                                        "FloatingWindowServiceBroadcastReceiver get msg: ACTION_SCREEN_OFF, stopGamelyser"
                                );

                                Boolean value = Boolean.TRUE;
                                FlowDefaults.showHintState.update(value);
                                FlowDefaults.showHintState.set(value);

                                CommonManager instance = CommonManager.instance;
                                CommonManager.stopGamelyser();

                            } else {
                                FlowDefaults.micEnabledState.set(Boolean.FALSE);
                                FloatingWindowController controller = ((FloatingWindowService) target).controller;
                                if (controller != null) {
                                    controller.sendPause();
                                }

                            }
                        } else {
                            String ACTION_USER_PRESENT_b = intent != null ? intent.getAction() : null;
                            if (ACTION_USER_PRESENT.equals(ACTION_USER_PRESENT_b)) {

                                // Unlocking resumes only below API 35, matching the screen-off
                                // branch that stopped the window outright on newer versions, and
                                // only when the network state is exactly TRUE; a null state counts
                                // as unavailable.
                                if (Build.VERSION.SDK_INT < 35) {
                                    Boolean value = Boolean.TRUE;
                                    if (Intrinsics.areEqual(FlowDefaults.networkAvailableState.get(), value)) {
                                        FlowDefaults.micEnabledState.set(value);
                                        FloatingWindowController controller = ((FloatingWindowService) target).controller;
                                        if (controller != null) {
                                            controller.sendStart();
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }

    }
}
