package app.ocr.job;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.activity.Logger;
import app.callback.OcrModeCompareBinding;
import app.callback.TaggedObserver;
import app.ixvavex.FullScreenTransJob;
import app.task4.FloatingWindowController;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.translate.CommonManager;
import builders.UserTier;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.job.TransJobRecord;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.Oooo00O;
import app.rx.Schedulers;
import translate.TransJobs;
import user.UserManager;

/**
 * The floating window service's job coordinator (log tag "MBZM"): it holds the service, the state
 * of the job in hand, the time of the last accepted translate click and the observer that waits
 * for the storage permission, and hands the jobs on to the controller and the job singletons.
 */
public final class TranslateJobManager {
    public final FloatingWindowService service;
    /** Main-looper handler for the delayed job steps (TransJobRunnable). */
    public final Handler handler;
    /**
     * volatile, so a time written on one thread is seen by reads on another. A read followed by a
     * write is not atomic.
     */
    public volatile long lastTransTime;
    public TaggedObserver pendingJob;
    public int translateMode;

    public TranslateJobManager(FloatingWindowService service) {
        this.service = service;
        // Bound to the main looper, so the delayed steps run on the main thread whichever thread
        // built the manager.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns the same controller as getController(). It may be null, so callers check it, as
     * finishJob does.
     */
    public FloatingWindowController getEngine() {
        return service.controller;
    }

    public FloatingWindowController getController() {
        return service.controller;
    }

    /**
     * Ends the running background job once its text was handed on (to the result window or an
     * outside translator): the running flag drops and the controller resets its windows.
     */
    public void finishJob(String text) {
        Logger.info("MBZM", "finishJob, text:" + text);
        // The flag drops first, so the job counts as ended even when there is no controller to
        // reset.
        FlowDefaults.darkModeState.setValue(Boolean.FALSE);
        FloatingWindowController controller = service.controller;
        if (controller != null) {
            controller.sendReset();
        }
    }

    /** Opens the app's "mine" page from the floating window. */
    public void showMinePage() {
        Intent intent = new Intent(service, CnMainActivity.class);
        // NEW_TASK is needed because the activity is started from a service, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_PAGE", "mine");
        service.startActivity(intent);
    }

    /** Starts a full-screen translation: FullScreenTransJob takes the screenshot and translates it. */
    public void submitFullScreenTranslate() {
        Logger.info("MBZM", "submitFullScreenTranslate");
        FullScreenTransJob.instance.runTask();
    }

    /**
     * Translates a photo (the camera translation's result page hands its picture here) as the
     * photo job (TransJobs, log tag "PHTJ"): its recognised texts, items and end reach the result
     * page through ItemOcrCallback and the settings it posts to.
     */
    public void translateBitmap(Bitmap bitmap) {
        // bitmap must be non-null; reading its size here throws otherwise.
        Logger.info("MBZM", "translateBitmap, image:" + bitmap.getWidth() + "x" + bitmap.getHeight());
        // Clears the previous job's state before the new callbacks and record are set.
        TransJobs.reset();
        TransJobs.sourceBitmap = bitmap;
        TransJobs.textCallback = new ItemOcrCallback(this, 0);
        TransJobs.engineConfig = new ConstantCallback(this, 0);
        TransJobs.finishCallback = new ItemOcrCallback(this, 1);
        TransJobs.currentRecord = newPhotoRecord();
        // Everything above is set before scheduling, so the delayed task sees the new callbacks
        // and record.
        Schedulers.worker.schedule(new Oooo00O(bitmap, 18), 50L, TimeUnit.MILLISECONDS);
    }

    /** A new record for a photo job (one photo here, each picture of a batch in CallbackTask). */
    public static TransJobRecord newPhotoRecord() {
        // Each call gets a new record id and the current time. The source language is read at call
        // time.
        return new TransJobRecord(FullScreenTransJob.instance.createRecordId(), System.currentTimeMillis(), OcrModeCompareBinding.getOcrLangCode(), 0, null, true, new ArrayList(), new LinkedHashMap(), null, false, 0, 0, 0, false, false, null, null, 0, (String) SettingsDefaults.sourceLanguage.get());
    }

    /** The translate mode recorded for the job in hand, which picks the quota rule. */
    public int resolveTranslateMode(boolean isFromFloating) {
        // Returns whatever was last stored in translateMode, or 0 if nothing was stored.
        return translateMode;
    }

    /**
     * Whether a translation may start: premium, pro and trial users always, others while their
     * remaining count is not zero; a refusal shows the no-remaining tip.
     */
    public boolean canStartTranslate(boolean isFromFloating) {
        // Premium, pro or trial users pass without reading the count and never see the tip.
        if (UserManager.vipLevelState.getValue() == UserTier.PREMIUM || UserManager.hasProOrTrial()) {
            return true;
        }
        // The remaining count is read from loginTypeState. A null value is treated like zero.
        Object remaining = UserManager.loginTypeState.getValue();
        // Only exactly zero refuses; any other value, even a negative one, lets the translation
        // start.
        if (remaining != null && ((Integer) remaining).intValue() != 0) {
            return true;
        }
        // The tip shows on every refusal, with isFromFloating telling where it came from.
        CommonManager.showNoRemainingTip(isFromFloating);
        Logger.warn("MBZM", "canStartTranslate false, isFromFloating:" + isFromFloating);
        return false;
    }
}
