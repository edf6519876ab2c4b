// Stand-in for androidx.camera.core.impl.ImageOutputConfig (CameraX, not served by the registry): the output options' keys.
package cameraimpl;

public final class ImageOutputConfig {
    public static final Option OPTION_TARGET_ROTATION = new Option("camerax.core.imageOutput.targetRotation");
    public static final Option OPTION_TARGET_RESOLUTION = new Option("camerax.core.imageOutput.targetResolution");

    private ImageOutputConfig() {
    }
}
