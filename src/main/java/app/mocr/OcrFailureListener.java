/*
 * Handles a failed ML Kit recognition. It logs the record id, source language, image size and
 * exception, then reports an unsuccessful FastLocal result to the OcrCallback. The two kinds
 * differ only in the log message: kind 0 names runModel and every other kind names
 * runModelForA11y.
 */
package app.mocr;

import callbacks.OcrCallback;
import app.callback.CompressionMethod;
import app.activity.Logger;
import com.google.android.gms.tasks.OnFailureListener;

import android.graphics.Bitmap;

import com.ixbebex.model.OcrEngineType;

public final class OcrFailureListener implements OnFailureListener {
    /**
     * 0 labels the failure as runModel; every other value labels it as runModelForA11y.
     */
    public final int kind;
    public final String recordId;
    public final String sourceLang;
    public final Bitmap bitmap;
    public final OcrCallback resultDispatcher;

    public OcrFailureListener(String str, String str2, Bitmap bitmap, OcrCallback ocrCallback, int i) {
        this.kind = i;
        this.recordId = str;
        this.sourceLang = str2;
        this.bitmap = bitmap;
        this.resultDispatcher = ocrCallback;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (this.kind) {
            case 0: {
                Bitmap bitmap = this.bitmap;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                String str = this.recordId;
                StringBuilder builder = CompressionMethod.builderOf("mocr runModel failure, recordId:", str, ", sourceLang:", this.sourceLang, ", image:");
                // Logs the dimensions as width x height, for example 1080x1920, followed by the
                // exception text.
                builder.append(width).append("x").append(height).append(", error:");
                Logger.error("MOcrSimpleService", builder.append(e).toString(), e);
                OcrEngineType ocrEngineType = OcrEngineType.FastLocal;
                Boolean bool = Boolean.FALSE;
                Integer sensorAngle = 0;
                // Failure reply: the success flag is false, and text, rect list and nearby rects
                // are null. The original bitmap is returned with sensor angle 0, the same value
                // the success path gives upright text.
                this.resultDispatcher.onResult(str, ocrEngineType, bool, null, null, null, bitmap, sensorAngle);
                return;
            }
            default: {
                Bitmap bitmap = this.bitmap;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                String str = this.recordId;
                StringBuilder builder = CompressionMethod.builderOf("mocr runModelForA11y failure, recordId:", str, ", sourceLang:", this.sourceLang, ", image:");
                builder.append(width).append("x").append(height).append(", error:");
                Logger.error("MOcrSimpleService", builder.append(e).toString(), e);
                OcrEngineType ocrEngineType = OcrEngineType.FastLocal;
                Boolean bool = Boolean.FALSE;
                Integer sensorAngle = 0;
                // Same reply as kind 0, so the result itself does not show which kind failed; only
                // the log does.
                this.resultDispatcher.onResult(str, ocrEngineType, bool, null, null, null, bitmap, sensorAngle);
                return;
            }
        }
    }
}
