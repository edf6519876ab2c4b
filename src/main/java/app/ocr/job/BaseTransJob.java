/*
 * Drives one screen-capture job from start to finish: runTask checks that the floating window
 * service is up, creates a TransJobRecord, arms a 15-second timeout and, after a short delay,
 * calls takeCapture, which asks the floating window controller for a screenshot. Subclasses supply
 * the record id, the job type and onCaptured, which handles the captured bitmap. Finishing goes
 * through finishTranslateJob, which marks the record finished, resets the floating window, clears
 * the capture count and pending items, and cancels the timer. Job state lives in public fields
 * shared by the main thread and the timer thread.
 */
package app.ocr.job;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;


import app.capture.permission.BaseApplication;
import app.ixvavex.FixedIxvaVexJob;
import app.bubble.BubbleUtils;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;
import state.AutoTransStateBinding;
import app.task4.FloatingWindowController;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.task4.ScreenshotRunnable;
import app.update.ReferralCallback;
import kotlin.jvm.internal.Intrinsics;
import app.callback.OcrModeCompareBinding;
import app.activity.Logger;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.concurrent.locks.ReentrantLock;

public abstract class BaseTransJob {
    /**
     * Set by runTask and read by finishTranslateJob for logging; in this code only
     * finishJobIfCurrent sets it back to null.
     */
    public TransJobRecord currentRecord;
    /**
     * Set at the very start of runTask; subclasses may derive the record id from it, so it must be
     * set before createRecordId is called.
     */
    public volatile long beginTime;
    public volatile boolean translating;
    /**
     * Counts takeCapture calls for the current job; finishTranslateJob resets it to 0, and
     * takeCapture caps it at 5.
     */
    public volatile int captureCount;
    /**
     * Created by runTask; finishTranslateJob cancels and clears it while holding timerLock.
     */
    public Timer timeoutTimer;
    public final ArrayList pendingItems = new ArrayList<>();
    public boolean jobStarted = true;
    public final ReentrantLock timerLock = new ReentrantLock();

    /**
     * Always passes showError false, so this path never shows an error toast. Example: mask 3
     * gives 3 & 1 = 1, so the exception becomes null; mask 2 gives 0, so the exception is kept and
     * only its message reaches the log.
     */
    public static void finishJob(BaseTransJob baseTransJob, Exception exc, int i2) {
        // Bit 0 of the mask leaves the exception out
        baseTransJob.finishTranslateJob((i2 & 1) != 0 ? null : exc, false);
    }

    /**
     * Only a matching record id finishes the job, so a late timeout for an older job cannot end a
     * newer one. The record is cleared only for a matching id.
     */
    public final void finishJobIfCurrent(String recordId) {
        // The comparison handles null: with no current record the left side is null and matches
        // only a null id.
        TransJobRecord transJobRecord = this.currentRecord;
        if (Intrinsics.areEqual(transJobRecord != null ? transJobRecord.getRecordId() : null, recordId)) {
            "finishJob, recordId:".concat(recordId);
            finishJob(this, null, 3);
            // Cleared only after finishing, because finishTranslateJob reads currentRecord for its
            // log line.
            this.currentRecord = null;
        }
    }

    /**
     * Tears the job down in a fixed order: flag off, record marked finished, floating window
     * reset, counters cleared, timeout cancelled, optional toast, then the log line. It does not
     * clear currentRecord, so the log can still read the record's id and begin time.
     */
    public void finishTranslateJob(Exception exc, boolean showError) {
        TransJobRecord transJobRecord = this.currentRecord;
        String recordId = transJobRecord != null ? transJobRecord.getRecordId() : null;
        String message = exc != null ? exc.getMessage() : null;
        this.translating = false;
        TransJobRecord transJobRecord2 = this.currentRecord;
        boolean showErrorToast = true;
        if (transJobRecord2 != null) {
            transJobRecord2.setTranslateFinished(true);
        }
        // Background jobs release the busy flag that runTask set in FlowDefaults.darkModeState, so
        // the next background job can start; message 7 goes to the controller only while the
        // service instance exists.
        if (isBackgroundJob()) {
            FlowDefaults.darkModeState.setValue(Boolean.FALSE);
            FloatingWindowService floatingWindowService = FloatingWindowService.instance;
            if (floatingWindowService != null) {
                FloatingWindowController controller = floatingWindowService.controller;
                Intrinsics.checkNotNull(controller);
                controller.handler.sendEmptyMessage(7);
            }
        }
        FloatingWindowService floatingWindowService2 = FloatingWindowService.instance;
        if (floatingWindowService2 != null) {
            FloatingWindowController controller2 = floatingWindowService2.controller;
            Intrinsics.checkNotNull(controller2);
            controller2.sendReset();
        }
        this.captureCount = 0;
        this.pendingItems.clear();
        // The timer is cancelled and nulled under timerLock, so two finishTranslateJob calls, for
        // example one from the timer thread and one from the main thread, do not run this block at
        // the same time.
        ReentrantLock reentrantLock = this.timerLock;
        reentrantLock.lock();
        try {
            Timer timer = this.timeoutTimer;
            if (timer != null) {
                timer.cancel();
            }
            this.timeoutTimer = null;
        } finally {
            reentrantLock.unlock();
        }
        // A toast needs both an exception and showError; finishJob always passes false, so only
        // direct callers passing true reach it.
        if (exc == null || !showError) {
            showErrorToast = false;
        }
        if (showErrorToast) {
            ContextWrapper context = BaseApplication.currentApp;
            Intrinsics.checkNotNull(context);
            String string = context.getBaseContext().getString(R.string.tips_translate_error_msg, exc.getMessage());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            BubbleUtils.showShortToast(string, true);
        }
        String tag = getTag();
        TransJobRecord transJobRecord3 = this.currentRecord;
        String recordId2 = transJobRecord3 != null ? transJobRecord3.getRecordId() : null;
        // Elapsed time uses the record's begin time, or 0 when there is no record, in which case
        // the logged time is the raw current clock value.
        long currentTimeMillis = System.currentTimeMillis();
        TransJobRecord transJobRecord4 = this.currentRecord;
        Logger.debug(tag, "finishTranslateJob, record:" + recordId2 + ", time:" + (currentTimeMillis - (transJobRecord4 != null ? transJobRecord4.getBeginTime() : 0L)) + ", exception:" + message);
    }

    public abstract String createRecordId();

    public abstract int getJobType();

    public String getTag() {
        return "BaseTransJob";
    }

    /**
     * True for every job except OcrTransJob; only background jobs use the darkModeState busy flag.
     */
    public boolean isBackgroundJob() {
        return !(this instanceof OcrTransJob);
    }

    public boolean isTranslateJob() {
        return !(this instanceof FixedIxvaVexJob);
    }

    public abstract void onCaptured(Bitmap bitmap);

    /**
     * After five captures the job is finished and no further capture is posted.
     */
    public final void takeCapture() {
        // Example: counts 0 to 4 pass and increment, so five screenshots are requested; the sixth
        // call sees 5 and finishes the job instead.
        if (this.captureCount >= 5) {
            Logger.warn(getTag(), "takeCapture times >= 5, cancel job");
            finishJob(this, null, 3);
            return;
        }
        this.captureCount++;
        FloatingWindowService floatingWindowService = FloatingWindowService.instance;
        Intrinsics.checkNotNull(floatingWindowService);
        FloatingWindowController controller = floatingWindowService.controller;
        Intrinsics.checkNotNull(controller);
        // Job type 4 sets the area flag passed to ScreenshotRunnable; the screenshot runs on the
        // main looper and reports back through the ReferralCallback invoke.
        boolean isAreaJob = getJobType() == 4;
        ReferralCallback captureCallback = new ReferralCallback(this, 5);
        new Handler(Looper.getMainLooper()).post(new ScreenshotRunnable(controller, isAreaJob, false, captureCallback::invoke, 0));
    }

    /**
     * Starts a job and posts the first capture to the main looper. Each early return before the
     * record is built leaves currentRecord unchanged.
     */
    public final void runTask() {
        // Set first because OcrTransJob builds its record id from this value.
        this.beginTime = System.currentTimeMillis();
        Logger.debug(getTag(), "beforeCallTakeScreenshot, time:" + this.beginTime);
        FloatingWindowService floatingWindowService = FloatingWindowService.instance;
        ContextWrapper wrapper = BaseApplication.currentApp;
        Intrinsics.checkNotNull(wrapper);
        Context baseContext = wrapper.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        com.bumptech.glide.OooO0Oo_2.startFloatingWindow(baseContext);
        // If the service is still not running after the start attempt, the job is finished with an
        // InvalidParameterException carrying the timeout text; with mask 2 the exception is kept
        // but appears only in the log.
        if (!com.bumptech.glide.OooO0Oo_2.isFloatingWindowRunning()) {
            Logger.warn(getTag(), "FloatingWindowService !is isAlive");
            ContextWrapper context = BaseApplication.currentApp;
            Intrinsics.checkNotNull(context);
            String string = context.getBaseContext().getString(R.string.title_capture_error_timeout);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            BubbleUtils.showLongToast(string, true);
            ContextWrapper context2 = BaseApplication.currentApp;
            Intrinsics.checkNotNull(context2);
            String string2 = context2.getBaseContext().getString(R.string.title_capture_error_timeout);
            finishJob(this, new InvalidParameterException(string2), 2);
            return;
        }
        FloatingWindowService floatingWindowService2 = FloatingWindowService.instance;
        Intrinsics.checkNotNull(floatingWindowService2);
        // Without ocrModeCompareBinding the task returns after a toast and does not call
        // finishTranslateJob, so no record or timer is created.
        if (floatingWindowService2.ocrModeCompareBinding == null) {
            Logger.warn(getTag(), "ocrManager == null, cancel runTask");
            ContextWrapper context3 = BaseApplication.currentApp;
            Intrinsics.checkNotNull(context3);
            String string3 = context3.getBaseContext().getString(R.string.tips_param_invalid);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            BubbleUtils.showLongToast(string3, true);
            return;
        } else if (isBackgroundJob()) {
            // darkModeState TRUE means another background job is running, so this one is refused;
            // otherwise the flag is claimed here and released in finishTranslateJob.
            if (Intrinsics.areEqual(FlowDefaults.darkModeState.getValue(), Boolean.TRUE)) {
                ContextWrapper context4 = BaseApplication.currentApp;
                Intrinsics.checkNotNull(context4);
                String string4 = context4.getBaseContext().getString(R.string.tips_trans_job_running);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                BubbleUtils.showLongToast(string4, true);
                return;
            } else {
                FlowDefaults.darkModeState.setValue(Boolean.TRUE);
            }
        }
        FloatingWindowService floatingWindowService3 = FloatingWindowService.instance;
        Intrinsics.checkNotNull(floatingWindowService3);
        FloatingWindowController controller = floatingWindowService3.controller;
        Intrinsics.checkNotNull(controller);
        controller.handler.sendEmptyMessage(45);
        final String createRecordId = createRecordId();
        Intrinsics.checkNotNullParameter(createRecordId, "recordId");
        // The timeout is armed before the record exists. The task carries the new record id and
        // finishes the job 15000 ms later unless finishTranslateJob cancels the timer first.
        Timer timer = new Timer();
        this.timeoutTimer = timer;
        timer.schedule(new TransJobTimeoutTask(this, createRecordId), 15000L);
        this.translating = true;
        long j = this.beginTime;
        FloatingWindowService floatingWindowService4 = FloatingWindowService.instance;
        Intrinsics.checkNotNull(floatingWindowService4);
        Intrinsics.checkNotNull(floatingWindowService4.ocrModeCompareBinding);
        // The record starts with the id, beginTime, the OCR language code and the configured
        // source language; the remaining arguments are fixed initial values.
        TransJobRecord transJobRecord = new TransJobRecord(createRecordId, j, OcrModeCompareBinding.getOcrLangCode(), 0, null, true, new ArrayList(), new LinkedHashMap(), null, false, 0, 0, 0, false, false, null, null, 0, (String) SettingsDefaults.sourceLanguage.get());
        this.currentRecord = transJobRecord;
        transJobRecord.setJobType(getJobType());
        this.jobStarted = true;
        FloatingWindowService floatingWindowService5 = FloatingWindowService.instance;
        Intrinsics.checkNotNull(floatingWindowService5);
        FloatingWindowController controller2 = floatingWindowService5.controller;
        Intrinsics.checkNotNull(controller2);
        controller2.sendRefreshViews();
        FloatingWindowService floatingWindowService6 = FloatingWindowService.instance;
        Intrinsics.checkNotNull(floatingWindowService6);
        FloatingWindowController controller3 = floatingWindowService6.controller;
        Intrinsics.checkNotNull(controller3);
        controller3.handler.sendEmptyMessage(6);
        // Job type 2 (OcrTransJob) waits 500 ms before the first capture; every other type waits
        // 60 ms.
        final long j2 = getJobType() == 2 ? 500L : 60L;
        new Handler(Looper.getMainLooper()).postDelayed(this::takeCapture, j2);
    }
}
