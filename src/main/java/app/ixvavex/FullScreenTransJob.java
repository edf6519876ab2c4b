/*
 * Runs a full-screen translation as one shared job that feeds the controller's screen state.
 * onCaptured pauses the float and copies the capture. It crops the copy when the vibrateEnabled
 * setting is TRUE, stores it as the captured bitmap, queues handler messages 5 and 17, and sends
 * it to OCR. The build callbacks put backgrounds and items into the screen state, or into
 * addTextBgItem for built masks. Unlike FixedIxvaVexJob, they honour their clear argument.
 * onMaskBuilt and onItemBuilt report the record's background-build and translation flags through
 * sendTransFlags.
 */
package app.ixvavex;

import app.callback.OcrModeCompareBinding;

import android.graphics.Bitmap;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;

import java.util.concurrent.CopyOnWriteArrayList;

import app.locale.AppUtils;

import app.task4.SettingsDefaults;

import app.ocr.job.BaseTransJob;

import app.activity.Logger;

import app.layout.Orientation;

import textlayout.TextBgItem;

import kotlin.jvm.internal.Intrinsics;

import app.ocr.job.TransOverlayBase;

import app.helper.CommonUtils;

import app.task4.FloatingWindowController;

public final class FullScreenTransJob extends TransOverlayBase {

    public static final FullScreenTransJob instance = new FullScreenTransJob();
    public static final String TAG = "FullScreenTransJob";

    @Override
    public final String createRecordId() {
        // Record id prefix "f" combined with the begin time.
        return com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("f", this.beginTime);
    }

    @Override
    public final int getJobType() {
        return 0;
    }

    @Override
    public final String getTag() {
        return TAG;
    }

    @Override
    public final void onCaptured(Bitmap image) {
        Intrinsics.checkNotNullParameter(image, "image");
        image.getWidth();
        image.getHeight();
        // With no current record the job ends before any capture work.
        if (currentRecord == null) {
            BaseTransJob.finishJob(this, null, 3);
        } else {
            if (image.isRecycled()) {
                BaseTransJob.finishJob(this, null, 3);
                return;
            }
            Intrinsics.checkNotNull(FloatingWindowService.instance);
            FloatingWindowController controller = FloatingWindowService.instance.controller;
            Intrinsics.checkNotNull(controller);
            Intrinsics.checkNotNull(currentRecord);
            controller.sendPause();
            // The copy is mutable ARGB_8888; a null result from Bitmap.copy fails the next check.
            Bitmap safeImage = image.copy(Bitmap.Config.ARGB_8888, true);
            Intrinsics.checkNotNull(safeImage);
            // Crops only when the setting is exactly Boolean.TRUE; null or FALSE keeps the full
            // image.
            if (Intrinsics.areEqual(SettingsDefaults.vibrateEnabled.get(), Boolean.TRUE)) {
                safeImage = AppUtils.cropBitmap(safeImage);
            }
            // The stored bitmap is the same one later sent to OCR, whether cropped or not.
            controller.hub.getScreenState().capturedBitmap = safeImage;
            // The bitmap is stored before these messages are queued, so their handlers can read
            // it.
            controller.handler.sendEmptyMessage(5);
            controller.handler.sendEmptyMessage(17);

            long elapsedTime = System.currentTimeMillis() - this.beginTime;
            String logMessage = "takeScreenshot finished, image:" + safeImage.getWidth() + "x" + safeImage.getHeight()
                    + ", time:" + elapsedTime + " ms";
            Logger.info(TAG, new Object[]{logMessage});
            try {
                Intrinsics.checkNotNull(FloatingWindowService.instance);
                OcrModeCompareBinding ocrBinding = FloatingWindowService.instance.ocrModeCompareBinding;
                if (ocrBinding != null) {
                    TransJobRecord record = currentRecord;
                    Intrinsics.checkNotNull(record);
                    String recordId = record.getRecordId();
                    ocrBinding.recognize(recordId, safeImage, (Orientation) SettingsDefaults.themeMode.get(), new OcrTextCallback(2));
                } else {
                    BaseTransJob.finishJob(this, null, 3);
                }
            } catch (Exception e) {
                String errorTag = TAG;
                CommonUtils.logWithPrefix("runModel error:", e.getMessage(), errorTag, e);
            }
        }
    }

    @Override
    public final void onMaskBuilt(TextBgItem textBgItem, boolean clearCache) {
        Intrinsics.checkNotNullParameter(textBgItem, "textBgItem");
        Intrinsics.checkNotNull(FloatingWindowService.instance);
        FloatingWindowController controller = FloatingWindowService.instance.controller;
        Intrinsics.checkNotNull(controller);
        // clearCache is passed through, so the controller decides whether older backgrounds are
        // dropped.
        controller.addTextBgItem(textBgItem, clearCache);
        TransJobRecord record = currentRecord;
        Intrinsics.checkNotNull(record);
        boolean transFinished = record.isBgBuildFinished();
        TransJobRecord record2 = currentRecord;
        Intrinsics.checkNotNull(record2);
        controller.sendTransFlags(transFinished, record2.isTranslateFinished());
    }

    @Override
    public final void onItemBuilt(TransItem transItem, boolean clearCache) {
        Intrinsics.checkNotNullParameter(transItem, "transItem");
        Intrinsics.checkNotNull(FloatingWindowService.instance);
        FloatingWindowController controller = FloatingWindowService.instance.controller;
        Intrinsics.checkNotNull(controller);
        CopyOnWriteArrayList<TransItem> transItems = controller.hub.getScreenState().transItems;
        // Clear and add are separate steps on the copy-on-write list, so a reader between them can
        // briefly see it empty.
        if (clearCache) {
            transItems.clear();
        }
        transItems.add(transItem);
        TransJobRecord record = currentRecord;
        Intrinsics.checkNotNull(record);
        boolean transFinished = record.isBgBuildFinished();
        TransJobRecord record2 = currentRecord;
        Intrinsics.checkNotNull(record2);
        controller.sendTransFlags(transFinished, record2.isTranslateFinished());
    }

    @Override
    public final void onTextMaskReady(TextBgItem textBgItem, boolean clearCache) {
        Intrinsics.checkNotNullParameter(textBgItem, "textBgItem");
        Intrinsics.checkNotNull(FloatingWindowService.instance);
        FloatingWindowController controller = FloatingWindowService.instance.controller;
        Intrinsics.checkNotNull(controller);
        CopyOnWriteArrayList<TextBgItem> textBgItems = controller.hub.getScreenState().textBgItems;
        textBgItem.toString();
        if (clearCache) {
            textBgItems.clear();
        }
        // When clearCache is false, backgrounds accumulate across calls, including duplicates.
        textBgItems.add(textBgItem);
    }
}
