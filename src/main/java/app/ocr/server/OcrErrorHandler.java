/*
 * Acts as the failure callback of a server OCR request. Given the Throwable, it logs the elapsed
 * time, image format and message, and shows an error toast carrying that message. It then reports
 * a failed result with no text data to the OcrCallback. OcrRequestTask builds it with the task's
 * start time, its shared FlowHolder and the scaled bitmap.
 */
package app.ocr.server;

import android.content.ContextWrapper;
import android.graphics.Bitmap;

import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;

import app.capture.permission.BaseApplication;
import app.bubble.BubbleUtils;
import app.activity.Logger;

import kotlin.Unit;

import runtime.FlowHolder;
import kotlin.jvm.internal.Intrinsics;

import callbacks.OcrCallback;
import functions.ResultCallback;

public final class OcrErrorHandler implements ResultCallback {
    public final String recordId;
    public final long startTime;
    public final FlowHolder imageInfo;
    public final boolean showToast;
    public final OcrCallback callback;
    public final Bitmap bitmap;

    public OcrErrorHandler(String str, long j, FlowHolder flowHolder, boolean z, OcrCallback ocrCallback, Bitmap bitmap) {
        this.recordId = str;
        this.startTime = j;
        this.imageInfo = flowHolder;
        this.showToast = z;
        this.callback = ocrCallback;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Elapsed time is counted from the task's start, so it covers scaling, encoding and the
        // network wait, not just the call itself.
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        Object obj2 = this.imageInfo.imageFormat;
        String message = th.getMessage();
        String str = "ocrByServer, recordId:" + this.recordId + ", time:" + currentTimeMillis + ", imageFormat: " + obj2 + ", error:" + message;
        Logger.e("OcrServerNet", str, th);
        ContextWrapper contextWrapper = BaseApplication.currentApp;
        Intrinsics.checkNotNull(contextWrapper);
        String string = contextWrapper.getBaseContext().getString(R.string.tips_ocr_error_msg, th.getMessage());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        BubbleUtils.showLongToast(string, this.showToast);
        // The bitmap passed back is the one given to the constructor; the success flag is FALSE
        // and the three data slots are null.
        this.callback.onResult(this.recordId, OcrEngineType.IxbebexWindowsEdition, Boolean.FALSE, null, null, null, this.bitmap, 0);
        return Unit.INSTANCE;
    }
}
