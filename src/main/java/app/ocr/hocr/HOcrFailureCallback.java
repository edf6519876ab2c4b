/*
 * Reports a failed HMS text analysis: it logs the record id, image size and error, then tells the
 * OcrCallback that the FastLocal engine failed, passing FALSE, null results and the original
 * bitmap. The mode field picks a switch branch, and both branches do the same work.
 */
package app.ocr.hocr;

import android.graphics.Bitmap;

import com.ixbebex.model.OcrEngineType;
import com.huawei.hmf.tasks.OnFailureListener;

import app.activity.Logger;

import kotlin.jvm.internal.Intrinsics;

import callbacks.OcrCallback;

public final class HOcrFailureCallback implements OnFailureListener
{
    /**
     * HOcrEngine passes 0 for single recognition and 1 for batch; any value other than 0 takes the
     * default branch.
     */
    public final int mode;
    public final String recordId;
    public final Bitmap bitmap;
    public final OcrCallback callback;
    
    public HOcrFailureCallback(final int mode, final Bitmap bitmap, final String recordId, final OcrCallback callback) {
        this.mode = mode;
        this.recordId = recordId;
        this.bitmap = bitmap;
        this.callback = callback;
    }
    
    @Override
    public final void onFailure(final Exception ex) {
        switch (this.mode) {
            default: {
                final Bitmap bitmap = this.bitmap;
                final int width = bitmap.getWidth();
                final int height = bitmap.getHeight();
                final StringBuilder altAlign = new StringBuilder();
                // Example: record id "r1" on a 1080x1920 bitmap logs "hocr runModel failure,
                // recordId:r1, image:1080x1920, error:" followed by the exception's string form.
                final StringBuilder altAlign2 = altAlign.append("hocr runModel failure, recordId:").append(this.recordId).append(", image:").append(width).append("x").append(height).append(", error:").append(ex);
                // The message is built before this check, so a null exception would first be
                // rendered as "null" and then this check throws, which skips both the log and the
                // callback.
                Intrinsics.checkNotNull((Object)ex);
                Logger.error("HOcrService", altAlign2.toString(), (Throwable)ex);
                // Always the failure outcome: the three result slots are null, the bitmap is
                // handed back and the last argument is 0.
                this.callback.onResult(this.recordId, OcrEngineType.FastLocal, Boolean.FALSE, null, null, null, bitmap, 0);
                break;
            }
            case 0: {
                final Bitmap bitmap = this.bitmap;
                final int width = bitmap.getWidth();
                final int height = bitmap.getHeight();
                final StringBuilder altAlign = new StringBuilder();
                final StringBuilder altAlign2 = altAlign.append("hocr runModel failure, recordId:").append(this.recordId).append(", image:").append(width).append("x").append(height).append(", error:").append(ex);
                Intrinsics.checkNotNull((Object)ex);
                Logger.error("HOcrService", altAlign2.toString(), (Throwable)ex);
                this.callback.onResult(this.recordId, OcrEngineType.FastLocal, Boolean.FALSE, null, null, null, bitmap, 0);
                break;
            }
        }
    }
}
