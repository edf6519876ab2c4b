/*
 * Runs local OCR on a bitmap through one shared native engine held in static fields. Each request
 * first maps its source language to a RecModelType and reports failure straight to the callback
 * when there is none. Otherwise it recreates the engine whenever the needed type differs from the
 * loaded one, releasing the old engine first, and then hands the bitmap to recognizeBitmap. Engine
 * checks and use run inside synchronized blocks on the service object, so alternating languages
 * between requests forces a reload each time.
 */
package app.ocr.pocr;

import android.graphics.Bitmap;

import com.ixbebex.model.OcrEngineType;
import com.ixbebex.pocr_native.NativeLib;
import com.ixbebex.pocr_native.RecModelType;

import java.util.List;

import app.activity.Logger;
import app.layout.Orientation;
import ocr.pipeline.RecognitionListener;

import app.util3.BaseDataBinderMapper;
import kotlin.jvm.internal.Intrinsics;
import callbacks.OcrCallback;

public final class OcrService implements RecognitionListener {

    public static final OcrService INSTANCE = new OcrService();

    /**
     * The engine, its model type and the loaded flag together decide whether the next request can
     * reuse the engine. Both recognize methods read and write all three under the object's lock.
     */
    public static NativeLib nativeLib;
    public static boolean modelLoaded;
    public static RecModelType modelType = RecModelType.DEFAULT;

    @Override
    public void recognize(String recordId, String sourceLang, Bitmap bitmap, Orientation orientation, OcrCallback callback) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        long startTime = System.currentTimeMillis();

        RecModelType curType = BaseDataBinderMapper.Companion.getRecModelTypeForLang(sourceLang);
        if (curType == null) {
            Logger.log("POcrSimpleService", "runModel, not support lang, sourceLang:" + sourceLang);
            callback.onResult(recordId, OcrEngineType.AccurateLocal, false, null, null, null, null, 0);
            return;
        }

        // Reload the native model when the language needs another model type. The lock is held
        // through recognition so that no other thread releases the model while it is in use.
        synchronized (this) {
        // Example: a KOREAN request after a LATIN one finds modelType LATIN, so it releases the
        // LATIN engine and creates a KOREAN one; a second KOREAN request then reuses that engine.
        if (nativeLib == null
                || curType != modelType
                || !modelLoaded) {
            synchronized (this) {
                if (nativeLib == null
                        || curType != modelType
                        || !modelLoaded) {
                    // The old engine is released before the new one is created, so this path never
                    // holds two native models at once.
                    if (nativeLib != null) {
                        nativeLib.release();
                    }
                    nativeLib = BaseDataBinderMapper.Companion.createOcrEngine(curType);
                    modelType = curType;
                    modelLoaded = true;
                }
            }
        }

        // The local copy is checked for null, so a null result from createOcrEngine fails here
        // with NullPointerException rather than inside the native call.
        NativeLib nativeLibLocal = nativeLib;
        Intrinsics.checkNotNull(nativeLibLocal);
        // The single-image path passes false and the caller's orientation. ResultCallback converts
        // the results to text rectangles before they reach RecognizeResultCallback.
        RecognizeResultCallback resultCallback = new RecognizeResultCallback(recordId, sourceLang, bitmap, startTime, orientation, callback);
        BaseDataBinderMapper.Companion.recognizeBitmap(nativeLibLocal, bitmap, sourceLang, false, orientation, new ResultCallback(resultCallback, bitmap));
        }
    }

    @Override
    public void recognizeBatch(String recordId, String sourceLang, Bitmap bitmap, List list, OcrCallback callback) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");

        // The node list is checked under the name a11yTextNodes, and that is the name a
        // null-argument error will report.
        Intrinsics.checkNotNullParameter(list, "a11yTextNodes");
        long startTime = System.currentTimeMillis();

        RecModelType curType = BaseDataBinderMapper.Companion.getRecModelTypeForLang(sourceLang);
        if (curType == null) {
            Logger.log("POcrSimpleService", "runModel, not support lang, sourceLang:" + sourceLang);
            callback.onResult(recordId, OcrEngineType.AccurateLocal, false, null, null, null, null, 0);
            return;
        }

        synchronized (this) {
        if (nativeLib == null
                || curType != modelType
                || !modelLoaded) {
            synchronized (this) {
                if (nativeLib == null
                        || curType != modelType
                        || !modelLoaded) {
                    if (nativeLib != null) {
                        nativeLib.release();
                    }
                    nativeLib = BaseDataBinderMapper.Companion.createOcrEngine(curType);
                    modelType = curType;
                    modelLoaded = true;
                }
            }
        }

        NativeLib nativeLibLocal = nativeLib;
        Intrinsics.checkNotNull(nativeLibLocal);
        // The batch path passes true and a fixed AUTO orientation. It hands
        // RecognizeResultCallback, which carries the node list, straight to recognizeBitmap with
        // no ResultCallback conversion step.
        BaseDataBinderMapper.Companion.recognizeBitmap(nativeLibLocal, bitmap, sourceLang, true, Orientation.AUTO, new RecognizeResultCallback(recordId, sourceLang, bitmap, startTime, callback, list));
        }
    }
}
