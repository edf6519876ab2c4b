package CameraRepository;

/**
 * The kind of a capture result's flash/exposure state; UNKNOWN where the result holds none.
 */
public enum CaptureKind {
    /**
     * This is the only constant, so every CaptureKind value is UNKNOWN.
     */
    UNKNOWN
}
