/*
 * Receives the first OCR result of a pass and decides whether the pass continues. If the job has
 * no current record or is stopped, it finishes the job. Otherwise, when the floating service has a
 * compare binding, it runs a second recognition on the overlay image for the current record id.
 * That second recognition takes the themeMode setting as its Orientation and gets a TextRectMerger
 * that carries this pass's rects and result bitmap.
 */
package app.cyrerel.job;

import app.callback.OcrModeCompareBinding;

import android.graphics.Bitmap;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.model.OcrEngineType;

import java.util.List;

import app.task4.SettingsDefaults;

import app.ocr.job.BaseTransJob;

import app.layout.Orientation;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import app.function.OcrResultCallback;

import app.activity.Logger;

public final class OcrTaskDispatcher implements OcrResultCallback {
    public final Ref.ObjectRef bitmap;
    public final Ref.ObjectRef overlayImageHolder;

    public OcrTaskDispatcher(Ref.ObjectRef flowHolder, Ref.ObjectRef flowHolder2) {
        this.bitmap = flowHolder;
        this.overlayImageHolder = flowHolder2;
    }

    @Override // app.function.OcrResultCallback
    public final void onOcrResult(Object recordIdArg, OcrEngineType ocrEngineType, Boolean flagArg, Object rectsArg, Object extraArg, Object textArg, Object bitmapArg) {
        String resultRecordId = (String) recordIdArg;
        // Calling getClass on the flag throws a NullPointerException if it is null, even though
        // its value is not used.
        flagArg.getClass();
        List rects = (List) rectsArg;
        List extraRects = (List) extraArg;
        String text = (String) textArg;
        Bitmap resultBitmap = (Bitmap) bitmapArg;
        Intrinsics.checkNotNullParameter(resultRecordId, "recordId");
        Intrinsics.checkNotNullParameter(ocrEngineType, "ocrEngineType");
        BaseTransJob cyreRelJob = CyreRelJob.INSTANCE;
        cyreRelJob.getClass();
        Ref.ObjectRef flowHolder = this.bitmap;
        ((Bitmap) flowHolder.element).getWidth();
        ((Bitmap) flowHolder.element).getHeight();
        if (rects != null) {
            rects.size();
        }
        if (cyreRelJob.currentRecord == null || CyreRelJob.isStopped) {
            Logger.info(CyreRelJob.TAG, "finished task.");
            BaseTransJob.finishJob(cyreRelJob, null, 3);
            return;
        }
        FloatingWindowService floatingWindowService = FloatingWindowService.instance;
        // Throws if the floating service instance is gone by the time a result arrives.
        Intrinsics.checkNotNull(floatingWindowService);
        OcrModeCompareBinding ocrModeCompareBinding = floatingWindowService.ocrModeCompareBinding;
        // Without a compare binding the result is dropped and the job is neither finished nor
        // continued here.
        if (ocrModeCompareBinding != null) {
            TransJobRecord transJobRecord = cyreRelJob.currentRecord;
            Intrinsics.checkNotNull(transJobRecord);
            String currentRecordId = transJobRecord.getRecordId();
            Ref.ObjectRef overlayHolder = this.overlayImageHolder;
            Bitmap overlayBitmap = (Bitmap) overlayHolder.element;
            SettingsDefaults.INSTANCE.getClass();
            Object orientation = SettingsDefaults.themeMode.get();
            Intrinsics.checkNotNull(orientation);
            // The merger receives the same overlay holder, so it reads whatever image that holder
            // contains when the second result arrives.
            ocrModeCompareBinding.recognize(currentRecordId, overlayBitmap, (Orientation) orientation, new TextRectMerger(overlayHolder, rects, resultBitmap));
        }
    }
}
