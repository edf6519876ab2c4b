package callbacks;

import com.ixbebex.model.OcrEngineType;

/**
 * Where an OCR engine hands its outcome: the record id, the engine that ran, whether it succeeded,
 * the detected language, the recognised rects, further rects beside them, the image and a code
 * (the orientation or angle the engine reports). The untyped slots carry what each engine
 * produces; adapters such as OcrCallbackAdapter reorder them for their receivers.
 */
public interface OcrCallback {
    /**
     * success and code are boxed, so check them for null before unboxing. Each Object slot must be
     * cast to what the reporting engine sent.
     */
    void onResult(Object recordId, OcrEngineType ocrEngineType, Boolean success, Object language, Object rects, Object extraRects, Object image, Integer code);
}
