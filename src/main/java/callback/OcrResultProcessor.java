package callback;

import android.graphics.Bitmap;

import com.ixbebex.model.OcrEngineType;

import java.util.List;

/**
 * Takes an OCR engine's typed outcome: record id, engine, success flag, recognised rects, their
 * columns, the detected language and the image.
 */
public interface OcrResultProcessor {
    /**
     * success is a boxed Boolean, so unboxing it without a null check can throw.
     */
    void onRecognized(String recordId, OcrEngineType ocrEngineType, Boolean success, List rects, List columns, String language, Bitmap image);
}
