// Stand-in for androidx.camera.core.UseCase (CameraX, not served by the registry): a use case with its options,
// attached to a camera while bound.
package cameracore;

import cameraimpl.MutableConfig;

public abstract class UseCase {
    public final MutableConfig config;
    public Camera camera;

    protected UseCase(MutableConfig config) {
        this.config = config;
    }
}
