/*
 * Handles a failed remote OCR call by logging the elapsed time, image format and error, then
 * showing a long toast made of the localized connection-error title, the server's description and
 * the failure text. After the toast it reports an empty result for the record to the callback, so
 * the caller still gets an answer for the failed request.
 */
package app.ocr;

import app.activity.Logger;
import app.bubble.BubbleUtils;
import app.capture.permission.BaseApplication;
import runtime.FlowHolder;
import callbacks.OcrCallback;
import functions.ResultCallback;
import kotlin.Unit;

import android.graphics.Bitmap;

import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;

import io.grpc.StatusRuntimeException;

/**
 * Error handler for remote OCR failures.
 * <p>
 * Displays error toast to user and invokes the callback with failure result.
 */
public final class OcrErrorHandler implements ResultCallback {
    private static final String LOG_SOURCE = "OcrPartnerNet";

    public final String recordId;
    public final long startTime;
    /**
     * Holder whose imageFormat the task set before sending; it is read here so the log names the
     * format that was actually used.
     */
    public final FlowHolder imageFormatHolder;
    public final OcrServerItem serverItem;
    public final boolean showErrorToast;
    public final OcrCallback callback;
    public final Bitmap bitmap;

    public OcrErrorHandler(String recordId, long startTime, FlowHolder imageFormatHolder, OcrServerItem serverItem, boolean showErrorToast, OcrCallback callback, Bitmap bitmap) {
        this.recordId = recordId;
        this.startTime = startTime;
        this.imageFormatHolder = imageFormatHolder;
        this.serverItem = serverItem;
        this.showErrorToast = showErrorToast;
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object failure) {
        Throwable failureObj = (Throwable) failure;
        // startTime was taken before the image was encoded, so this duration covers encoding as
        // well as the network call.
        long duration = System.currentTimeMillis() - startTime;
        Logger.error(LOG_SOURCE, "ocrByRemoteWindows, recordId:" + recordId + ", time:" + duration + ", imageFormat: " + imageFormatHolder.imageFormat + ", error:" + failureObj.getMessage(), failureObj);
        String str = BaseApplication.currentApp.getBaseContext().getString(R.string.title_ocr_windows_connect_error);
        // A gRPC StatusRuntimeException contributes its status description rather than its
        // message.
        String errWin = str + ": " + OcrServerItemUtils.describe(serverItem) + ", " + (failureObj instanceof StatusRuntimeException ? ((StatusRuntimeException) failureObj).getStatus().getDescription() : failureObj.getMessage());
        String msg = BaseApplication.currentApp.getBaseContext().getString(R.string.tips_ocr_error_msg, errWin);
        BubbleUtils.showLongToast(msg, showErrorToast);
        // Lists and text are null and the count is 0, with the original bitmap, so the receiver
        // gets no OCR data for this record.
        callback.onResult(recordId, OcrEngineType.IxbebexWindowsEdition, Boolean.FALSE, null, null, null, bitmap, 0);
        return Unit.INSTANCE;
    }
}
