package CameraRepository;

/**
 * The focus/exposure state a capture reached; UNKNOWN where the result holds none.
 */
public enum CaptureStateHolder {
    /**
     * This is the only constant, so every CaptureStateHolder value is UNKNOWN.
     */
    UNKNOWN
}
