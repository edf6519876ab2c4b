// Stand-in for androidx.camera.video.internal.encoder.EncodeException (CameraX video, not served by the registry): an encoder failure.
package androidx.camera.video.internal.encoder;

public class EncodeException extends Exception {
    public EncodeException(int errorType, String message, Throwable cause) {
        // errorType is dropped; CameraX's class keeps it for getErrorType().
        super(message, cause);
    }
}
