// Stand-in for androidx.camera.core.impl.ImageCaptureConfig (CameraX, not served by the registry): the capture options' keys.
package cameraimpl;

public final class ImageCaptureConfig {
    public static final Option OPTION_IMAGE_CAPTURE_MODE = new Option("camerax.core.imageCapture.captureMode");
    public static final Option OPTION_FLASH_MODE = new Option("camerax.core.imageCapture.flashMode");
    public static final Option OPTION_JPEG_COMPRESSION_QUALITY = new Option("camerax.core.imageCapture.jpegCompressionQuality");

    private ImageCaptureConfig() {
    }
}
