/*
 * A single shared overlay job crops each captured screen image to the Rect held in sharedState and
 * hands the crop to the floating window's OCR requester. The OCR result comes back through
 * OcrTextCallback kind 0. Text backgrounds and translated items built for the area go to the
 * floating window's controller. Every failure on the way, such as a recycled image, a failed crop,
 * no current record or no requester, ends the job through finishJob with code 3.
 */
package app.ixvavex;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;

import java.util.Objects;

import app.activity.Logger;
import app.callback.OcrModeCompareBinding;
import app.layout.Orientation;
import app.ocr.job.BaseTransJob;
import app.ocr.job.TransOverlayBase;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;

import kotlin.jvm.internal.Intrinsics;

import textlayout.TextBgItem;

public final class IxvaVexJob extends TransOverlayBase {
    /**
     * The one shared instance, built in the static block below; callbacks such as OcrTextCallback
     * reach the job through it.
     */
    public static final IxvaVexJob INSTANCE;
    public static final String TAG;

    public IxvaVexJob() {
        super(0);
    }

    static {
        IxvaVexJob ixvaVexJob = new IxvaVexJob();
        // sharedState starts as an empty Rect, and onCaptured casts it back to Rect, so whatever
        // is stored there must stay a Rect.
        ixvaVexJob.sharedState = new Rect(0, 0, 0, 0);
        INSTANCE = ixvaVexJob;
        TAG = "IxvaVexJob";
    }

    @Override
    public final String createRecordId() {
        // The record id is built by the helper from the fixed string "a" and this job's beginTime.
        return com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("a", this.beginTime);
    }

    @Override
    public final int getJobType() {
        return 1;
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
        Rect rect = (Rect) this.sharedState;
        Objects.toString(rect);
        // A recycled image cannot be cropped, so the job ends at once with code 3.
        if (image.isRecycled()) {
            BaseTransJob.finishJob(this, null, 3);
            return;
        }
        Bitmap croppedBitmap;
        try {
            // Any Throwable from the crop, not only an Exception, is caught, logged and ends the
            // job with code 3.
            croppedBitmap = Logger.cropBitmap(image, rect);
        } catch (Throwable throwable) {
            Logger.info(TAG, new Object[]{"cropBitmapWithRect failure, image is isRecycled."});
            BaseTransJob.finishJob(this, null, 3);
            return;
        }
        if (croppedBitmap.isRecycled()) {
            BaseTransJob.finishJob(this, null, 3);
            return;
        }
        // A null currentRecord leaves no record id to pass to recognize, so the job ends here.
        if (this.currentRecord == null) {
            BaseTransJob.finishJob(this, null, 3);
            return;
        }
        FloatingWindowService floatingWindowService = FloatingWindowService.instance;
        Intrinsics.checkNotNull(floatingWindowService);
        FloatingWindowController controller = floatingWindowService.controller;
        Intrinsics.checkNotNull(controller);
        // The previous result is hidden before the new recognition is requested.
        controller.sendHideResult();
        FloatingWindowService floatingWindowService2 = FloatingWindowService.instance;
        Intrinsics.checkNotNull(floatingWindowService2);
        OcrModeCompareBinding requester = floatingWindowService2.ocrModeCompareBinding;
        if (requester != null) {
            TransJobRecord record = this.currentRecord;
            Intrinsics.checkNotNull(record);
            String recordId = record.getRecordId();
            // The themeMode setting is cast to Orientation and passed to recognize, so it must
            // hold a non-null Orientation.
            Object themeMode = SettingsDefaults.themeMode.getValue();
            Intrinsics.checkNotNull(themeMode);
            requester.recognize(recordId, croppedBitmap, (Orientation) themeMode, new OcrTextCallback(0));
        } else {
            // Without an OCR requester nothing is requested, so the job ends with code 3.
            if (croppedBitmap != image) {
                croppedBitmap.recycle();
            }
            BaseTransJob.finishJob(this, null, 3);
        }
    }

    /** The area's text backgrounds go to the controller, which keeps them by id. */
    @Override
    public final void onMaskBuilt(TextBgItem textBgItem, boolean isFirst) {
        Intrinsics.checkNotNullParameter(textBgItem, "textBgItem");
        FloatingWindowService service = FloatingWindowService.instance;
        Intrinsics.checkNotNull(service);
        FloatingWindowController controller = service.controller;
        Intrinsics.checkNotNull(controller);
        controller.addTextBgItem(textBgItem, isFirst);
    }

    /** Each translated item of the area goes to the controller; the first one replaces the old ones. */
    @Override
    public final void onItemBuilt(TransItem transItem, boolean isFirst) {
        Intrinsics.checkNotNullParameter(transItem, "transItem");
        FloatingWindowService service = FloatingWindowService.instance;
        Intrinsics.checkNotNull(service);
        FloatingWindowController controller = service.controller;
        Intrinsics.checkNotNull(controller);
        controller.addTransItem(transItem, isFirst);
    }

    @Override
    public final void onTextMaskReady(TextBgItem textBgItem, boolean isFirst) {
        // Both text-mask callbacks go through onMaskBuilt, so they reach the controller by the
        // same path.
        onMaskBuilt(textBgItem, isFirst);
    }
}
