package app.function;

import com.ixbebex.model.OcrEngineType;

/**
 * Receives one recognition: record id, engine, success flag, the text rects, all rects, the
 * detected language and the image.
 */
public interface OcrResultCallback {

    /**
     * All but the engine type are untyped; implementations cast them.
     */
    void onOcrResult(Object recordId, OcrEngineType engineType, Boolean success, Object rects, Object allRects, Object language, Object image);
}
