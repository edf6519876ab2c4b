/*
 * Runs as a repeating timer tick that decides whether to start another OCR pass of the CyreRelJob
 * singleton. Its static fields hold the shared state: the stop and translate flags, the last tick
 * time, a deadline and the job lock. The tick returns early when the job is stopped, throttled,
 * locked or busy. When remaining time runs out it stops the job instead.
 */
package app.cyrerel.job;

import com.ixbebex.a11y.FloatingWindowService;

import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantLock;

import app.activity.Logger;

import app.locale.AppUtils;

import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;

import app.translate.AppState;
import app.translate.RemainingTimeChecker;

import kotlin.jvm.internal.Intrinsics;

public final class OcrPollTask extends TimerTask {
    /**
     * Smallest gap in milliseconds between two started ticks, measured against
     * CyreRelJob.jobStartTime.
     */
    public final int minIntervalMs;

    public OcrPollTask(int minIntervalMs) {
        this.minIntervalMs = minIntervalMs;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        if (CyreRelJob.isStopped) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // A pending translate request clears itself, sets forceTranslate and skips both throttle
        // checks. Because && binds tighter than ||, the interval check applies even when remaining
        // time is disabled.
        if (CyreRelJob.isTranslating) {
            CyreRelJob cyreRelJob = CyreRelJob.INSTANCE;
            cyreRelJob.getClass();
            CyreRelJob.isTranslating = false;
            CyreRelJob.forceTranslate = true;
        } else if (((Boolean) AppState.remainingTimeEnabled.getValue()).booleanValue() && CyreRelJob.translateDeadlineMillis > 0
                && currentTimeMillis < CyreRelJob.translateDeadlineMillis || currentTimeMillis - CyreRelJob.jobStartTime < this.minIntervalMs) {
            // Skip this tick before the deadline or within the minimum interval.
            return;
        }
        // The tick time is recorded before the lock attempt, so a tick that then fails tryLock
        // still restarts the interval.
        CyreRelJob.jobStartTime = currentTimeMillis;
        CyreRelJob job = CyreRelJob.INSTANCE;
        job.getClass();
        ReentrantLock reentrantLock = CyreRelJob.jobLock;
        // The lock is not awaited, so a tick that finds another pass holding it is dropped.
        if (!reentrantLock.tryLock()) {
            Logger.info(CyreRelJob.TAG, "taskLock.tryLock failure");
            return;
        }
        try {
            CyreRelJob.translateDeadlineMillis = 0L;
            long taskStartMillis = System.currentTimeMillis();
            // A pass is treated as still busy for 15 s. For example, a pass started at 10000
            // blocks a tick at 24000, since 14000 <= 15000, but not one at 26000.
            if (job.translating && taskStartMillis - CyreRelJob.startTimeMillis <= 15000) {
                reentrantLock.unlock();
                return;
            }
            final String tag = CyreRelJob.TAG;
            SettingsDefaults.INSTANCE.getClass();
            if (SettingsDefaults.maskStyle.get() == MaskStyle.MASK && (!AppUtils.needsOverlayWorkaround() || Intrinsics.areEqual(SettingsDefaults.showOnLockScreen.get(), Boolean.TRUE))) {
                if (CyreRelJob.isRunning) {
                    Logger.info(tag, "resultIsShowing, cancel runTask");
                    reentrantLock.unlock();
                    return;
                }
            }
            // When time is exhausted, the floating-window controller is told if the service and
            // controller exist, and the job is stopped.
            if (!RemainingTimeChecker.isRemainingEnough(true, true)) {
                FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                if (floatingWindowService != null) {
                    FloatingWindowController floatingWindowController = floatingWindowService.controller;
                    if (floatingWindowController != null) {
                        floatingWindowController.onTimeExhausted();
                    }
                }
                job.stopJob();
                reentrantLock.unlock();
                return;
            }
            // The result lists are emptied and startTimeMillis is set before runTask, so the pass
            // starts clean and the 15 s check measures from here.
            job.jobStarted = true;
            CyreRelJob.ocrResultLists.clear();
            CyreRelJob.startTimeMillis = taskStartMillis;
            CyreRelJob.recognizedTextLists.clear();
            job.runTask();
            reentrantLock.unlock();
        } catch (Throwable th) {
            CyreRelJob.jobLock.unlock();
            throw th;
        }
    }
}
