// Stand-in for androidx.camera.core.Preview (CameraX, not served by the registry): hands the bound camera's frames to a surface provider.
package cameracore;

import android.graphics.Bitmap;

import cameraimpl.MutableConfig;

public final class Preview extends UseCase {
    /** Receives the camera's frames. */
    public interface SurfaceProvider {
        /**
         * CameraX hands a SurfaceRequest here, not frames.
         */
        void onFrame(Bitmap frame);
    }

    public SurfaceProvider surfaceProvider;

    Preview(MutableConfig config) {
        super(config);
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }
}
