package base;

/**
 * Marks an object that stands for an OCR engine's set-up in a photo translation job
 * (TransJobs.engineConfig). It declares nothing; the holder's own fields carry the values.
 */
public interface OcrResultHolder {
}
