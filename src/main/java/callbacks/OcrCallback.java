package callbacks;

import com.ixbebex.model.OcrEngineType;

/**
 * Where an OCR engine hands its outcome: the record id, the engine that ran, whether it succeeded,
 * the recognised rects and their columns, the detected language, the image and its orientation.
 * The untyped slots carry what each engine produces (a List of rects, a String language, a Bitmap).
 */
public interface OcrCallback {
    void onResult(Object recordId, OcrEngineType ocrEngineType, Boolean success, Object rects, Object columns, Object language, Object image, Integer orientation);
}
