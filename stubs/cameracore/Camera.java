// Stand-in for androidx.camera.core.Camera (CameraX, not served by the registry): one opened camera device with its use cases.
// Frames come from whatever feeds the device (onFrame); the camera forwards each to the bound preview and analysis.
package cameracore;

import android.graphics.Bitmap;

import java.util.List;

public final class Camera {
    public final String cameraId;
    public final List<UseCase> useCases;
    public Bitmap lastFrame;
    public float zoomRatio = 1.0f;

    Camera(String cameraId, List<UseCase> useCases) {
        this.cameraId = cameraId;
        this.useCases = useCases;
    }

    /** A frame from the sensor: kept for capture, shown on the bound preview and analysed. */
    public void onFrame(Bitmap frame) {
        lastFrame = frame;
        for (UseCase useCase : useCases) {
            if (useCase instanceof Preview && ((Preview) useCase).surfaceProvider != null) {
                ((Preview) useCase).surfaceProvider.onFrame(frame);
            } else if (useCase instanceof ImageAnalysis) {
                ((ImageAnalysis) useCase).onFrame(frame);
            }
        }
    }

    /** Zoom between 1x and 10x. */
    public void setZoomRatio(float ratio) {
        // Clamped to 1–10 here; CameraX rejects a ratio outside the device's range.
        zoomRatio = Math.max(1.0f, Math.min(10.0f, ratio));
    }
}
