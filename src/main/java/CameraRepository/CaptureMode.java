package CameraRepository;

/**
 * The focus mode a capture was taken with; UNKNOWN where the result holds none.
 */
public enum CaptureMode {
    /**
     * This is the only constant, so every CaptureMode value here is UNKNOWN.
     */
    UNKNOWN
}
