// Stand-in for androidx.camera.core.ImageCapture (CameraX, not served by the registry): takes the bound camera's current frame.
package cameracore;

import android.graphics.Bitmap;

import cameraimpl.ImageCaptureConfig;
import cameraimpl.MutableConfig;

public final class ImageCapture extends UseCase {
    ImageCapture(MutableConfig config) {
        super(config);
    }

    /** Flash mode as set: 0 auto, 1 on, 2 off. */
    public int getFlashMode() {
        return (Integer) config.retrieveOption(ImageCaptureConfig.OPTION_FLASH_MODE, 2);
    }

    /** The frame the camera shows now; throws when unbound or before the first frame. */
    public Bitmap takePicture() {
        if (camera == null || camera.lastFrame == null) {
            throw new IllegalStateException("Not bound to a valid Camera or no frame yet");
        }
        // This is the last frame fed to the camera, not a fresh still capture as in CameraX.
        return camera.lastFrame;
    }
}
