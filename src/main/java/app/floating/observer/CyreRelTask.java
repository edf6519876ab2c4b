package app.floating.observer;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.activity.Logger;
import app.cyrerel.job.CyreRelJob;
import app.cyrerel.job.MaskStyle;
import app.callback.CancelListener;
import app.callback.OcrModeCompareBinding;
import app.database.dao.MmkvHolder;
import app.dialog.AddPointsHelper;
import app.locale.AppUtils;
import app.task4.FlowDefaults;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;
import app.bubble.ColorExtractor;
import app.translate.GipManager;
import app.translate.OfflineTokenHolder;
import app.translate.RemainingTimeChecker;
import a11y.cyrerel.CyreRelManager;
import a11y.cyrerel.TranslationDispatcher;
import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.OfflineTransTokenManager.OfflineTransToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;
import app.capture.ocr.AreaSaveTask;

/**
 * Timer task whose action is picked by taskType, so one class serves several timeouts and periodic
 * checks. It runs on the Timer's thread, which is why every UI-facing step is posted to the main
 * looper.
 */
public final class CyreRelTask extends TimerTask {

    public CyreRelTask(int taskType) {
        this.taskType = taskType;
    }

    /** Selects which delayed job {@link #run()} performs. */
    public final int taskType;

    @Override
    public void run() {
        switch (taskType) {
            case 0:
                boolean dialogShowing = AddPointsHelper.dialogShowing;
                if (AddPointsHelper.canEarnRewardedPoints()) {
                    SettingsDefaults.INSTANCE.getClass();
                    SettingsDefaults.autoPlayEnabled.set(Boolean.TRUE);
                }
                return;
            case 1:
                Timer transTimer = TranslationDispatcher.timer;
                Logger.info("A11yModeAreaTransManager", "trans timeout");
                new Handler(Looper.getMainLooper()).post(new CancelListener(16));
                return;
            case 2:
                ArrayList earlyRecords = CyreRelManager.pendingItems;
                Logger.info("A11yModeAutoTransManager", "cyreRel task timeout.");
                CyreRelManager.finishTrans();
                return;
            case 3:
                if (!CyreRelManager.paused) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // A run that is still in progress and started at most 5000 ms ago is left
                    // alone. A run older than that is treated as stale and restarted, so one stuck
                    // job cannot block auto-translation for good.
                    if (CyreRelManager.running && currentTimeMillis - CyreRelManager.startTime <= 5000) return;
                    FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                    if (com.bumptech.glide.OooO0Oo_2.isFloatingWindowRunning()) {
                        CaptureAccessibilityService captureAccessibilityService = CaptureAccessibilityService.instance;
                        if (com.bumptech.glide.OooO0OO_2.isCaptureServiceRunning()) {
                            SettingsDefaults.INSTANCE.getClass();
                            // With the mask style showing, a result is on screen, and starting a
                            // new capture would replace it. The check applies only when no overlay
                            // workaround is needed or lock-screen display is on, and only after
                            // auto-translation has started.
                            if (SettingsDefaults.maskStyle.get() == MaskStyle.MASK && (!AppUtils.needsOverlayWorkaround() || Intrinsics.areEqual(SettingsDefaults.showOnLockScreen.get(), Boolean.TRUE)) && CyreRelManager.started) {
                                Logger.debug("A11yModeAutoTransManager", "resultIsShowing, cancel runTask");
                                return;
                            }
                            // Per-run state is reset before the job record is built, so the first
                            // frame of this run is handled as new.
                            if (RemainingTimeChecker.isRemainingEnough(true, true)) {
                                CyreRelManager.ocrArch = 0;
                                CyreRelManager.firstResult = true;
                                CyreRelManager.running = true;
                                // startTime is also the job's timestamp and the source of its id.
                                // The staleness check above compares against this same value.
                                CyreRelManager.startTime = currentTimeMillis;
                                String str = com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("l", currentTimeMillis);
                                FloatingWindowService floatingWindowService2 = FloatingWindowService.instance;
                                Intrinsics.checkNotNull(floatingWindowService2);
                                Intrinsics.checkNotNull(floatingWindowService2.overlayWindowHelper);
                                int i = OcrModeCompareBinding.getOcrLangCode();
                                CyreRelManager.currentJob = new TransJobRecord(str, currentTimeMillis, i, 0, null, true, new java.util.ArrayList(), new java.util.LinkedHashMap(), null, false, 0, 0, 0, false, false, null, null, 0, (String) app.task4.SettingsDefaults.sourceLanguage.get());
                                Timer previousTimer = CyreRelManager.finishTimer;
                                if (previousTimer != null) {
                                    previousTimer.cancel();
                                }
                                Timer timer = new Timer();
                                CyreRelManager.finishTimer = timer;
                                // Watchdog: if nothing finishes the job within 15000 ms, task type
                                // 2 calls finishTrans. Its Timer is kept in finishTimer so the
                                // manager can cancel it.
                                timer.schedule(new CyreRelTask(2), 15000L);
                                FloatingWindowService floatingWindowService3 = FloatingWindowService.instance;
                                Intrinsics.checkNotNull(floatingWindowService3);
                                Rect selectedArea = CyreRelManager.originalTextRect;
                                Rect selectedArea2 = CyreRelManager.targetRect;
                                if (CyreRelManager.closed) {
                                    Logger.info("A11yModeAutoTransManager", "a11yModeCyreRel, forceTrans:" + CyreRelManager.closed + ", selectedArea:" + selectedArea + ", selectedArea2:" + selectedArea2);
                                } else {
                                    Objects.toString(selectedArea);
                                    Objects.toString(selectedArea2);
                                }
                                // The area work is posted to the main looper because this method
                                // runs on a Timer thread.
                                new Handler(Looper.getMainLooper()).post(new AreaSaveTask(selectedArea, selectedArea2, floatingWindowService3, 25));
                                return;
                            }
                            // Reached when the remaining-time check fails. Capture is restarted
                            // through the controller and the job is stopped.
                            FloatingWindowService floatingWindowService4 = FloatingWindowService.instance;
                            FloatingWindowController floatingWindowController;
                            if (floatingWindowService4 != null && (floatingWindowController = floatingWindowService4.controller) != null) {
                                floatingWindowController.sendStartCapture();
                            }
                            CyreRelManager.stopJob();
                            return;
                        }
                    }
                    // Reached when either liveness check fails. The cancel is posted to the main
                    // thread.
                    Logger.warn("A11yModeAutoTransManager", "FloatingWindowService !is isAlive");
                    new Handler(Looper.getMainLooper()).post(new CancelListener(18));
                    return;
                }
                return;
            case 4:
                // Limit protection acts only when the network is known to be up. A null or false
                // value returns without doing anything.
                if (!Intrinsics.areEqual(FlowDefaults.networkAvailableState.getValue(), Boolean.TRUE)) return;
                ArrayList quickPointRecords = CyreRelManager.pendingItems;
                Logger.info("A11yModeAutoTransManager", "a11yModeCyreRel limit protection triggered");
                FloatingWindowService floatingWindowService5 = FloatingWindowService.instance;
                FloatingWindowController floatingWindowController2;
                if (floatingWindowService5 != null && (floatingWindowController2 = floatingWindowService5.controller) != null) {
                    floatingWindowController2.sendStartCapture();
                }
                new Handler(Looper.getMainLooper()).post(new CancelListener(20));
                return;
            case 5:
                Logger.info("A11yModeDragButtonTransManager", "trans timeout");
                try {
                    // The transfer timer is cancelled and cleared in a try block, so an error is
                    // logged and the cancel below is still posted.
                    Timer timer2 = ColorExtractor.transTimer;
                    if (timer2 != null) {
                        timer2.cancel();
                    }
                    ColorExtractor.transTimer = null;
                } catch (Exception e) {
                    Logger.error("A11yModeDragButtonTransManager", "finishTransTask error", e);
                }
                new Handler(Looper.getMainLooper()).post(new CancelListener(21));
                return;
            case 6:
                Logger.info("A11yModeFullScreenTransManager", "trans timeout");
                new Handler(Looper.getMainLooper()).post(new CancelListener(24));
                return;
            case 7:
                if (!Intrinsics.areEqual(FlowDefaults.networkAvailableState.getValue(), Boolean.TRUE)) return;
                CyreRelJob.INSTANCE.getClass();
                Logger.info(CyreRelJob.TAG, "cyrerel limit protection triggered");
                FloatingWindowService floatingWindowService6 = FloatingWindowService.instance;
                FloatingWindowController floatingWindowController3;
                if (floatingWindowService6 != null && (floatingWindowController3 = floatingWindowService6.controller) != null) {
                    floatingWindowController3.sendStartCapture();
                }
                new Handler(Looper.getMainLooper()).post(new CancelListener(27));
                return;
            case 8:
                GipManager.instance.update(false, null);
                return;
            // Default case: charges the offline token for the time elapsed since lastStartMillis.
            // It only does so while pageIndexState is 2; otherwise it just moves the start mark
            // forward.
            default:
                if (OfflineTokenHolder.offlineToken == null) {
                    OfflineTokenHolder.lastStartMillis = SystemClock.uptimeMillis();
                } else {
                    Object pageIndex = FlowDefaults.pageIndexState.getValue();
                    Intrinsics.checkNotNull(pageIndex);
                    if (((Number) pageIndex).intValue() != 2) {
                        OfflineTokenHolder.lastStartMillis = SystemClock.uptimeMillis();
                    } else {
                        OfflineTransToken offlineToken = OfflineTokenHolder.offlineToken;
                        if (offlineToken != null) {
                            // Elapsed uptime is converted to whole seconds, and the fraction is
                            // dropped. For example, a gap of 2500 ms takes 2 from the remaining
                            // duration.
                            offlineToken.setRemainingDuration((int) (offlineToken.getRemainingDuration() - ((SystemClock.uptimeMillis() - OfflineTokenHolder.lastStartMillis) / 1000)));
                        }
                        // The start mark is reset right after charging, so the same interval is
                        // never charged twice.
                        OfflineTokenHolder.lastStartMillis = SystemClock.uptimeMillis();
                        OfflineTransToken offlineToken2 = OfflineTokenHolder.offlineToken;
                        Intrinsics.checkNotNull(offlineToken2);
                        // An exhausted token is cleared in memory and in MMKV, and the published
                        // remaining duration is set to 0. A positive balance is saved instead.
                        if (offlineToken2.getRemainingDuration() <= 0) {
                            OfflineTokenHolder.offlineToken = null;
                            MMKV mmkv = MmkvHolder.mMMKV;
                            if (mmkv != null) {
                                mmkv.putString("offline_trans_token", "");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                                throw null;
                            }
                            OfflineTokenHolder.counter.update(0);
                        } else {
                            OfflineTokenHolder.saveOfflineToken();
                            OfflineTransToken offlineToken3 = OfflineTokenHolder.offlineToken;
                            if (offlineToken3 != null) {
                                offlineToken3.getRemainingDuration();
                            }
                            OfflineTransToken offlineToken4 = OfflineTokenHolder.offlineToken;
                            if (offlineToken4 != null) {
                                offlineToken4.getClientExpireTimeMillis();
                            }
                        }
                    }
                }
                return;
        }
    }
}
