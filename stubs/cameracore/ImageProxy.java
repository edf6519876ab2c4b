// Stand-in for androidx.camera.core.ImageProxy (CameraX, not served by the registry): one camera frame handed to an
// analyzer; close() gives the frame back so the next one can come.
package cameracore;

import android.graphics.Bitmap;

public final class ImageProxy implements AutoCloseable {
    private final Bitmap frame;
    private final Runnable onClose;

    ImageProxy(Bitmap frame, Runnable onClose) {
        this.frame = frame;
        this.onClose = onClose;
    }

    public Bitmap toBitmap() {
        return frame;
    }

    public int getWidth() {
        return frame.getWidth();
    }

    public int getHeight() {
        return frame.getHeight();
    }

    @Override
    public void close() {
        onClose.run();
    }
}
