/*
 * Takes an OCR result for a source language chosen in advance and forwards it to
 * TransJobs.onOcrTextFinished. The language and recognition mode passed on are the ones captured
 * at construction, not the language the engine reports.
 */
package translate;

import android.graphics.Bitmap;

import com.ixbebex.model.OcrEngineType;

import java.util.List;

import callbacks.OcrCallback;

public final class TransCallback implements OcrCallback {
    /**
     * Picks the branch in onResult; startTranslation builds this callback with 0.
     */
    public final int kind;
    /**
     * Passed on as the source language of the result; startTranslation fills it with the
     * configured OCR language.
     */
    public final String targetLang;
    /**
     * Passed on to onOcrTextFinished as its recognitionMode.
     */
    public final int engineId;

    public TransCallback(String targetLang, int engineId, int kind) {
        this.kind = kind;
        this.targetLang = targetLang;
        this.engineId = engineId;
    }

    @Override
    public final void onResult(Object recordIdObj, OcrEngineType ocrEngineType, Boolean successFlag, Object srcLangObj,
                              Object rectsObj, Object extrasObj, Object bitmapObj, Integer extra) {
        switch (kind) {
            case 0: {
                String recordId = (String) recordIdObj;
                boolean success = successFlag;
                String srcLang = (String) srcLangObj;
                List rects = (List) rectsObj;
                List extras = (List) extrasObj;
                Bitmap bitmap = (Bitmap) bitmapObj;
                // The engine-reported language in srcLangObj is not used; targetLang is passed
                // instead.
                TransJobs.onOcrTextFinished(targetLang, recordId, success, rects, extras, bitmap, engineId);
                break;
            }
            default: {
                String recordId = (String) recordIdObj;
                boolean success = successFlag;
                String srcLang = (String) srcLangObj;
                List rects = (List) rectsObj;
                List extras = (List) extrasObj;
                Bitmap bitmap = (Bitmap) bitmapObj;
                TransJobs.onOcrTextFinished(targetLang, recordId, success, rects, extras, bitmap, engineId);
                break;
            }
        }
    }
}
