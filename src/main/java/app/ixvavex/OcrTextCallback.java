/*
 * Routes OCR results by kind to one of three jobs. Kind 0 serves IxvaVexJob: it ends that job with
 * code 3 when the service is gone, when the job has no current record, or when OCR failed, and
 * shows an OCR error toast in the last two cases. A successful result is handed with its rects,
 * record id, service and text to a MultiModeRunnable on the I/O executor. Kind 1 forwards to
 * FixedIxvaVexJob and any other kind to FullScreenTransJob, each through onOcrFinished with the
 * last two arguments null.
 */
package app.ixvavex;

import android.graphics.Bitmap;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;

import java.util.List;

import app.activity.Logger;
import app.ocr.job.BaseTransJob;
import app.task4.FloatingWindowController;

import app.rx.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import app.function.OcrResultCallback;

public final class OcrTextCallback implements OcrResultCallback {
    public final int kind;

    public OcrTextCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onOcrResult(Object obj, OcrEngineType ocrEngineType, Boolean bool, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.kind) {
            case 0: {
                String recordId = (String) obj;
                // bool is unboxed, so a null success flag throws a NullPointerException.
                boolean booleanValue = ((Boolean) bool).booleanValue();
                List rects = (List) obj2;
                List list = (List) obj3;
                String str = (String) obj4;
                Bitmap bitmap = (Bitmap) obj5;
                Intrinsics.checkNotNullParameter(recordId, "recordId");
                Intrinsics.checkNotNullParameter(ocrEngineType, "ocrEngineType");
                IxvaVexJob ixvaVexJob = IxvaVexJob.INSTANCE;
                String str2 = IxvaVexJob.TAG;
                FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                // Without the service no toast can be sent, so only a warning is logged before
                // finishing.
                if (floatingWindowService == null) {
                    Logger.warn(str2, "FloatingWindowService is null.");
                    BaseTransJob.finishJob(ixvaVexJob, null, 3);
                } else if (ixvaVexJob.currentRecord == null) {
                    Logger.warn(str2, "ixvaVex is paused or closed.");
                    FloatingWindowController floatingWindowController = floatingWindowService.controller;
                    Intrinsics.checkNotNull(floatingWindowController);
                    String string = floatingWindowService.getString(R.string.tips_ocr_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    floatingWindowController.sendToast(string);
                    BaseTransJob.finishJob(ixvaVexJob, null, 3);
                } else if (!booleanValue) {
                    Logger.warn(str2, "onOcrTextFinished, result is null, recordId:".concat(recordId));
                    FloatingWindowController floatingWindowController2 = floatingWindowService.controller;
                    Intrinsics.checkNotNull(floatingWindowController2);
                    String string2 = floatingWindowService.getString(R.string.tips_ocr_error);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    floatingWindowController2.sendToast(string2);
                    BaseTransJob.finishJob(ixvaVexJob, null, 3);
                } else {
                    // Only the success path reaches here, so the flag passed on is always true;
                    // the bitmap and the second list are not passed on.
                    Schedulers.ioExecutor.execute(new MultiModeRunnable(rects, recordId, floatingWindowService, str, booleanValue));
                }
                return;
            }
            case 1: {
                String recordId2 = (String) obj;
                boolean suc = ((Boolean) bool).booleanValue();
                List list2 = (List) obj2;
                List list3 = (List) obj3;
                String str3 = (String) obj4;
                Bitmap bitmap2 = (Bitmap) obj5;
                Intrinsics.checkNotNullParameter(recordId2, "recordId");
                Intrinsics.checkNotNullParameter(ocrEngineType, "ocrEngineType");
                // Kind 1 forwards every value unchanged, with null for the last two arguments.
                FixedIxvaVexJob.instance.onOcrFinished(recordId2, ocrEngineType, suc, list2, list3, str3, bitmap2, null, null);
                return;
            }
            default: {
                String recordId3 = (String) obj;
                boolean suc2 = ((Boolean) bool).booleanValue();
                List list4 = (List) obj2;
                List list5 = (List) obj3;
                String str4 = (String) obj4;
                Bitmap bitmap3 = (Bitmap) obj5;
                Intrinsics.checkNotNullParameter(recordId3, "recordId");
                Intrinsics.checkNotNullParameter(ocrEngineType, "ocrEngineType");
                // Every kind other than 0 and 1 lands here.
                FullScreenTransJob.instance.onOcrFinished(recordId3, ocrEngineType, suc2, list4, list5, str4, bitmap3, null, null);
                return;
            }
        }
    }
}
