/*
 * Callback notified with a CameraState when the camera opens, closes, errors or is released.
 */
package app.camera;

public interface CameraStateListener {
    void onClose(CameraState cameraState);

    void onError(CameraState cameraState);

    void onOpen(CameraState cameraState);

    void onRelease(CameraState cameraState);
}
