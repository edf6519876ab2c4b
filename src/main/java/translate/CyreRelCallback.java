/*
 * Takes an OCR result from an automatically detected source language, stores that language in
 * TransJobs and passes the text rectangles to TransJobs.onOcrTextFinished with recognition mode 6.
 */
package translate;

import android.graphics.Bitmap;

import com.ixbebex.model.OcrEngineType;

import java.util.List;

import callbacks.OcrCallback;

public final class CyreRelCallback implements OcrCallback {
    @Override
    public final void onResult(Object recordIdObj, OcrEngineType ocrEngineType, Boolean successFlag, Object srcLangObj,
                              Object rectsObj, Object extrasObj, Object bitmapObj, Integer extra) {
        String recordId = (String) recordIdObj;
        boolean success = successFlag;
        String srcLang = (String) srcLangObj;
        List rects = (List) rectsObj;
        List extras = (List) extrasObj;
        Bitmap bitmap = (Bitmap) bitmapObj;

        // A null detected language falls back to "en", both in the shared field and in the
        // language passed on.
        TransJobs.srcLang = (srcLang != null ? srcLang : "en");
        TransJobs.onOcrTextFinished(srcLang != null ? srcLang : "en", recordId, success, rects, extras, bitmap, 6);
    }
}
