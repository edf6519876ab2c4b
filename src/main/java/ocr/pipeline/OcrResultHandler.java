package ocr.pipeline;

/**
 * Where an on-device OCR engine (mocr, hocr, pocr) hands the outcome of one recognition: the
 * record id, whether it succeeded, the detected language, the recognised rects and the image.
 */
public interface OcrResultHandler {
    /**
     * success is a boxed Boolean; unboxing it without a null check throws when it is null.
     */
    void onResult(Object recordId, Boolean success, Object language, Object rects, Object image);
}
