/*
 * Runs recognition of a bitmap through a native OCR library as an AsyncOcrTask. recognize hands
 * the bitmap, the language and the orientation to BaseDataBinderMapper's recognizeBitmap along
 * with a RecognizeCallback, and that callback reports the outcome through the task's result
 * handler. init releases the native library and drops it, so recognize does nothing until
 * nativeLib is set again.
 */
package app.ocr.pocr;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixbebex.pocr_native.NativeLib;
import com.ixbebex.pocr_native.RecModelType;

import app.util3.BaseDataBinderMapper;

import app.layout.Orientation;
import ocr.pipeline.AsyncOcrTask;
import ocr.pipeline.BooleanCallback;
import ocr.pipeline.OcrResultHandler;

public final class PocrService extends AsyncOcrTask {
    public boolean isModelLoaded;
    public NativeLib nativeLib;
    public final String logTag = "POcrService";
    public RecModelType modelType = RecModelType.DEFAULT;

    public PocrService(Context context, String sourceLang, BooleanCallback booleanCallback, OcrResultHandler resultHandler) {
        super(context, sourceLang, booleanCallback, resultHandler);
    }

    @Override
    public final void init() {
        // Releases the native library before dropping the reference. After this, recognize returns
        // without doing any work and no callback fires.
        NativeLib nativeLib = this.nativeLib;
        if (nativeLib != null) {
            nativeLib.release();
        }
        this.nativeLib = null;
        this.isModelLoaded = false;
    }

    @Override
    public final int getStatus() {
        return 2;
    }

    @Override
    public final void recognize(String recordId, Bitmap bitmap, Orientation orientation) {
        // The start time goes into the callback, which logs the elapsed milliseconds once
        // recognition finishes.
        long currentTimeMillis = System.currentTimeMillis();
        NativeLib nativeLib = this.nativeLib;
        if (nativeLib != null) {
            // The inherited queue field is cast to String and passed as the language. The callback
            // later logs it as sourceLang.
            BaseDataBinderMapper.Companion.recognizeBitmap(nativeLib, bitmap, (String) this.queue, true, orientation, new RecognizeCallback(this, recordId, bitmap, currentTimeMillis));
        }
    }
}
