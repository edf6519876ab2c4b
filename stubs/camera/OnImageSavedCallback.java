// Stand-in for androidx.camera.core.ImageCapture.OnImageSavedCallback (CameraX, not served by the registry).
package camera;

import capture.PhotoOutputOptions;

public interface OnImageSavedCallback {
    /**
     * CameraX passes an OutputFileResults here, not the options.
     */
    void onImageSaved(PhotoOutputOptions output);

    void onError(Exception exception);
}
