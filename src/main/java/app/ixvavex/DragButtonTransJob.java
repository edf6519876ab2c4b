/*
 * Runs a tap-point translation as one shared job. onCaptured checks for a record and a live
 * bitmap, pauses the floating window, copies and crops the screenshot, and shifts the stored
 * touchPoint by the content bounds so it matches the cropped image. It then hands the image to the
 * OCR binding with a callback that carries that point. showResult fills the current record with
 * one TransItem per recognized rectangle and marks it translated. It also hides the float, clears
 * old results, saves the record, sends the text and ends the job. touchPoint is static state that
 * must be set before onCaptured runs.
 */
package app.ixvavex;

import app.callback.OcrModeCompareBinding;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.ArrayList;
import java.util.Objects;

import app.locale.AppUtils;

import app.task4.SettingsDefaults;

import app.ocr.job.BaseTransJob;

import app.activity.Logger;

import app.layout.Orientation;

import textlayout.Size2;

import kotlin.jvm.internal.Intrinsics;

import app.task4.FloatingWindowController;

public final class DragButtonTransJob extends BaseTransJob {

    /**
     * Single shared job; the item loop in showResult reads currentRecord through this field rather
     * than through this.
     */
    public static final DragButtonTransJob instance = new DragButtonTransJob();
    public static final String TAG = "DragButtonTransJob";

    /**
     * Screen coordinates of the tap, assigned outside this class; onCaptured fails its not-null
     * check if this is still null.
     */
    public static Point touchPoint;

    /**
     * Hides the floating window only when the service is running, then lets the base class finish
     * the job with the same arguments.
     */
    @Override
    public final void finishTranslateJob(Exception e, boolean isSuccess) {
        FloatingWindowService instance = FloatingWindowService.instance;
        if (instance != null) {
            FloatingWindowController controller = instance.controller;
            Intrinsics.checkNotNull(controller);
            controller.sendHideFloat();
        }
        super.finishTranslateJob(e, isSuccess);
    }

    @Override
    public final String createRecordId() {
        // The record id is built from the prefix "d" and the job's begin time; the other jobs in
        // this package pass "f" and "fa".
        return com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("d", beginTime);
    }

    @Override
    public final int getJobType() {
        // Type code 6; FixedIxvaVexJob returns 5 and FullScreenTransJob returns 0.
        return 6;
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
        Objects.toString(touchPoint);
        // With no current record there is nowhere to attach OCR results, so the job ends at once.
        if (currentRecord == null) {
            BaseTransJob.finishJob(this, null, 3);
            return;
        }
        if (image.isRecycled()) {
            BaseTransJob.finishJob(this, null, 3);
            return;
        }

        FloatingWindowService floatingWindowService = FloatingWindowService.instance;
        Intrinsics.checkNotNull(floatingWindowService);
        FloatingWindowController controller = floatingWindowService.controller;
        Intrinsics.checkNotNull(controller);
        controller.sendPause();
        // Works on a mutable ARGB_8888 copy rather than the captured bitmap; Bitmap.copy returns
        // null when it fails, and the next check then throws.
        Bitmap safeImage = image.copy(Bitmap.Config.ARGB_8888, true);
        Intrinsics.checkNotNull(safeImage);

        Rect contentBounds = AppUtils.getContentBounds();
        Bitmap cropImage = AppUtils.cropBitmap(safeImage);
        Point tapPoint = touchPoint;
        Intrinsics.checkNotNull(tapPoint);
        // Moves the tap by the content bounds' left and top offsets. For example, a tap at (500,
        // 900) with bounds starting at (0, 80) becomes (500, 820).
        int adjustedX = tapPoint.x - contentBounds.left;
        Point tapPoint2 = touchPoint;
        Intrinsics.checkNotNull(tapPoint2);
        Point adjustedPoint = new Point(adjustedX, tapPoint2.y - contentBounds.top);
        adjustedPoint.toString();
        contentBounds.toString();
        // Measured from beginTime, so the logged time covers capture, copy and crop together.
        long elapsedTime = System.currentTimeMillis() - beginTime;
        String logMessage = "takeScreenshot finished, image:" + cropImage.getWidth() + "x" + cropImage.getHeight()
                + ", time:" + elapsedTime + " ms";
        Logger.info(TAG, new Object[]{logMessage});
        // An exception from recognize is logged and passed to finishTranslateJob, which hides the
        // float before the base class finishes.
        try {
            Intrinsics.checkNotNull(FloatingWindowService.instance);
            OcrModeCompareBinding ocrBinding = FloatingWindowService.instance.ocrModeCompareBinding;
            if (ocrBinding != null) {
                TransJobRecord record = currentRecord;
                Intrinsics.checkNotNull(record);
                // The record id ties the OCR result to this job's record, and the callback
                // receives the adjusted point rather than the raw tap.
                ocrBinding.recognize(record.getRecordId(), cropImage, (Orientation) SettingsDefaults.themeMode.get(), new OcrPointCallback(adjustedPoint, 0));
            } else {
                // Without an OCR binding no recognition can run, so the job ends.
                BaseTransJob.finishJob(this, null, 3);
            }
        } catch (Exception e) {
            Logger.error(TAG, "OCR error", e);
            finishTranslateJob(e, true);
        }
    }

    /**
     * Takes the recognized text, the rectangles found and the language pair. If the service is
     * gone, the job ends without touching the record or the UI.
     */
    public final void showResult(String ocrText, ArrayList<TextRectModel> entryList, String sourceLang, String targetLang) {
        FloatingWindowService floatingWindowService = FloatingWindowService.instance;
        if (floatingWindowService == null) {
            Logger.debug(TAG, new Object[]{"Service is null when showing result"});
            BaseTransJob.finishJob(this, null, 3);
            return;
        }
        // With no record or no rectangles, the record is left as it is, but the UI steps below
        // still run.
        if (currentRecord != null && !entryList.isEmpty()) {
            TransJobRecord record1 = currentRecord;
            Intrinsics.checkNotNull(record1);
            // The record's OCR architecture value is copied into every TransItem built below.
            int ocrArch = record1.getOcrArch();
            TransJobRecord record2 = currentRecord;
            Intrinsics.checkNotNull(record2);
            // Appends, so calling this twice for one record stores each rectangle twice.
            record2.getOriginTextRectList().addAll(entryList);
            for (TextRectModel entry : entryList) {
                Size2 originSize = entry.getOcrOriginSize();
                // the mask marks the constructor parameters that take their default values
                TransItem transItem = new TransItem(entry.getId(), entry, ocrText, null, 0, 0, null,
                        Integer.valueOf(ocrArch), null, null, sourceLang, targetLang, -1,
                        originSize == null ? new Size2(0, 0) : originSize, entryList, null, false);
                TransJobRecord record3 = DragButtonTransJob.instance.currentRecord;
                Intrinsics.checkNotNull(record3);
                // Items are keyed by rectangle id, so a repeated id replaces the earlier item.
                record3.getTransItemMap().put(entry.getId(), transItem);
            }
            TransJobRecord record5 = currentRecord;
            Intrinsics.checkNotNull(record5);
            // The finished count equals the number of rectangles, since every item already carries
            // the full ocrText.
            record5.setTransFinishedCount(entryList.size());
            TransJobRecord record4 = currentRecord;
            Intrinsics.checkNotNull(record4);
            record4.setTranslateFinished(true);
        }

        FloatingWindowService floatingWindowService2 = FloatingWindowService.instance;
        if (floatingWindowService2 != null) {
            FloatingWindowController controller = floatingWindowService2.controller;
            Intrinsics.checkNotNull(controller);
            controller.sendHideFloat();
        }
        // Uses the service read at the start of the method. Old results are cleared before the new
        // text is sent.
        FloatingWindowController controller = floatingWindowService.controller;
        Intrinsics.checkNotNull(controller);
        controller.sendClearResult();
        TransJobRecord record = currentRecord;
        if (record != null) {
            // The record is persisted only when one exists.
            com.bumptech.glide.OooO0OO_2.saveTransResult(record);
        }
        FloatingWindowController controller2 = floatingWindowService.controller;
        Intrinsics.checkNotNull(controller2);
        // Sends the whole OCR text as one string, not per rectangle.
        FloatingWindowController.sendTranslatedText(controller2, ocrText);
        BaseTransJob.finishJob(this, null, 3);
    }
}
