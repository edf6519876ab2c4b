/*
 * Runs a translation as one shared job over a fixed capture region and draws results into the
 * result mask window. onCaptured crops the capture to emptyRect and passes it to the OCR binding.
 * The build callbacks add backgrounds and items to the overlay, resetting it first whenever
 * jobStarted is set. After each background or item, onMaskBuilt and onItemBuilt report progress
 * with emptyRect and the record's two finished flags. finishTranslateJob gives false to the base
 * class. Under timerLock, it then sends handler message 64 and closes the float when an exception
 * is present.
 */
package app.ixvavex;

import app.callback.OcrModeCompareBinding;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.TranslationSpeechPresentMode;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import app.task4.SettingsDefaults;

import app.overlay.CyreRelResultMaskWindow;

import app.ocr.job.BaseTransJob;

import app.activity.Logger;

import app.layout.Orientation;

import textlayout.TextBgItem;

import kotlin.jvm.internal.Intrinsics;

import app.ocr.job.TransOverlayBase;

import app.task4.FloatingWindowController;

import language.LanguageCheck;

public final class FixedIxvaVexJob extends TransOverlayBase {

    public static final FixedIxvaVexJob instance = new FixedIxvaVexJob();
    public static final String TAG = "FixedIxvaVexJob";
    /**
     * Zero-size rectangle used as the crop region in onCaptured and passed with every progress
     * message.
     */
    public static final Rect emptyRect = new Rect(0, 0, 0, 0);

    @Override
    public final void finishTranslateJob(Exception e, boolean isSuccess) {
        // timerLock comes from the base class; the controller calls below run while no other
        // holder of that lock is inside its section.
        ReentrantLock reentrantLock = timerLock;
        // The base class runs before the lock is taken and always receives false, whatever
        // isSuccess is.
        super.finishTranslateJob(e, false);
        try {
            reentrantLock.lock();
            FloatingWindowService service = FloatingWindowService.instance;
            if (service != null) {
                FloatingWindowController controller = service.controller;
                Intrinsics.checkNotNull(controller);
                // Sent whenever the service is running, on success and failure alike.
                controller.handler.sendEmptyMessage(64);
            }
            FloatingWindowService service2 = FloatingWindowService.instance;
            // The float is closed only when an exception was passed in.
            if (service2 != null && e != null) {
                FloatingWindowController controller = service2.controller;
                Intrinsics.checkNotNull(controller);
                controller.closeFloat();
            }
        } finally {
            reentrantLock.unlock();
        }
        String messageBefore = "finishTranslateJob, record:";
        TransJobRecord record = currentRecord;
        String recordId = record != null ? record.getRecordId() : null;
        long time = System.currentTimeMillis();
        TransJobRecord record2 = currentRecord;
        // With no record the begin time falls back to 0, so the logged time is then the current
        // epoch millis.
        long execTime = time - (record2 != null ? record2.getBeginTime() : 0L);
        String msg = e != null ? e.getMessage() : null;
        String logMessage = messageBefore + recordId + ", time:" + execTime + ", exception:" + msg;
        Logger.info(TAG, new Object[]{logMessage});
    }

    @Override
    public final String createRecordId() {
        // Record id prefix "fa" combined with the begin time.
        return com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("fa", beginTime);
    }

    @Override
    public final int getJobType() {
        return 5;
    }

    @Override
    public final String getTag() {
        return TAG;
    }

    @Override
    public final boolean isBackgroundJob() {
        // Reports this job as not running in the background.
        return false;
    }

    @Override
    public final void onCaptured(Bitmap image) {
        Intrinsics.checkNotNullParameter(image, "image");
        image.getWidth();
        image.getHeight();
        // The crop region is always emptyRect; nothing in this class changes it.
        Rect region = emptyRect;
        Objects.toString(region);
        if (currentRecord == null) {
            BaseTransJob.finishJob(this, null, 3);
            return;
        }
        if (image.isRecycled()) {
            BaseTransJob.finishJob(this, null, 3);
        } else {
            Bitmap croppedImage;
            // Any Throwable from the crop ends the job; the warning logged assumes the cause was a
            // recycled image.
            try {
                croppedImage = Logger.cropWithRect(image, region);
            } catch (Throwable e) {
                Logger.warn(TAG, new Object[]{"cropBitmapWithRect failure, image is isRecycled."});
                BaseTransJob.finishJob(this, null, 3);
                return;
            }

            // The crop result is checked separately, since it can be recycled even when the source
            // was not.
            if (croppedImage.isRecycled()) {
                BaseTransJob.finishJob(this, null, 3);
                return;
            }
            Intrinsics.checkNotNull(FloatingWindowService.instance);
            OcrModeCompareBinding ocrBinding = FloatingWindowService.instance.ocrModeCompareBinding;
            if (ocrBinding != null) {
                TransJobRecord record = currentRecord;
                Intrinsics.checkNotNull(record);
                // Callback code 1; FullScreenTransJob passes 2 to the same constructor.
                ocrBinding.recognize(record.getRecordId(), croppedImage, (Orientation) SettingsDefaults.themeMode.get(), new OcrTextCallback(1));
            } else {
                BaseTransJob.finishJob(this, null, 3);
            }
        }
    }

    /**
     * When jobStarted is set, the overlay is cleared before the background is added, so
     * results from an earlier pass are not mixed in. The needClear argument is not used.
     */
    @Override
    public final void onMaskBuilt(TextBgItem textBgItem, boolean needClear) {
        Intrinsics.checkNotNullParameter(textBgItem, "textBgItem");
        Intrinsics.checkNotNull(FloatingWindowService.instance);
        FloatingWindowController controller = FloatingWindowService.instance.controller;
        Intrinsics.checkNotNull(controller);
        boolean clear = jobStarted;
        CyreRelResultMaskWindow overlay = controller.hub.getResultMaskWindow();
        if (clear) {
            overlay.reset();
        }
        // Keyed by item id, so a background with a repeated id replaces the earlier one.
        overlay.bgResultsByItemId.put(textBgItem.id, textBgItem);
        Intrinsics.checkNotNull(FloatingWindowService.instance);
        FloatingWindowController controller2 = FloatingWindowService.instance.controller;
        Intrinsics.checkNotNull(controller2);
        TransJobRecord record = currentRecord;
        Intrinsics.checkNotNull(record);
        // The first flag sent is the record's background-build state and the second its
        // translation state.
        boolean transFinished = record.isBgBuildFinished();
        TransJobRecord record2 = currentRecord;
        Intrinsics.checkNotNull(record2);
        controller2.sendBgProgress(emptyRect, transFinished, record2.isTranslateFinished());
    }

    @Override
    public final void onItemBuilt(TransItem transItem, boolean clearBefore) {
        Intrinsics.checkNotNullParameter(transItem, "transItem");
        Intrinsics.checkNotNull(FloatingWindowService.instance);
        FloatingWindowController controller = FloatingWindowService.instance.controller;
        Intrinsics.checkNotNull(controller);
        boolean shouldClear = jobStarted;
        boolean shouldShowText = true;
        // In ONLY_SPEECH mode, items whose target language LanguageCheck reports as supported are
        // not drawn; progress is still sent for them.
        if (SettingsDefaults.historyPresentMode.get() == TranslationSpeechPresentMode.ONLY_SPEECH) {
            String targetLang = transItem.getTargetLang();
            LanguageCheck languageCheck = LanguageCheck.getInstance(null);
            if (languageCheck.isSupported(targetLang)) {
                shouldShowText = false;
            }
        }
        if (shouldShowText) {
            CyreRelResultMaskWindow overlay = controller.hub.getResultMaskWindow();
            // The reset happens only when the item is drawn, so a skipped item never clears the
            // overlay.
            if (shouldClear) {
                overlay.reset();
            }
            // Appended to a list rather than keyed, so repeated items are all kept.
            overlay.textsNodeList.add(transItem);
        }
        Intrinsics.checkNotNull(FloatingWindowService.instance);
        FloatingWindowController controller2 = FloatingWindowService.instance.controller;
        Intrinsics.checkNotNull(controller2);
        TransJobRecord record = currentRecord;
        Intrinsics.checkNotNull(record);
        boolean transFinished = record.isBgBuildFinished();
        TransJobRecord record2 = currentRecord;
        Intrinsics.checkNotNull(record2);
        controller2.sendBgProgress(emptyRect, transFinished, record2.isTranslateFinished());
    }

    /**
     * Adds a background that has no text drawn on it. Clearing follows jobStarted, not the
     * clearBefore argument.
     */
    @Override
    public final void onTextMaskReady(TextBgItem textBgItem, boolean clearBefore) {
        Intrinsics.checkNotNullParameter(textBgItem, "textBgItem");
        Intrinsics.checkNotNull(FloatingWindowService.instance);
        FloatingWindowController controller = FloatingWindowService.instance.controller;
        Intrinsics.checkNotNull(controller);
        boolean shouldClear = jobStarted;
        CyreRelResultMaskWindow overlay = controller.hub.getResultMaskWindow();
        // jobStarted is handed to the window as its clear flag; no progress message follows for
        // these backgrounds.
        overlay.addNotShowTextItemBg(textBgItem, shouldClear);
    }
}
