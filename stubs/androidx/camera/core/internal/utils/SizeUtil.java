// Stand-in for androidx.camera.core.internal.utils.SizeUtil (CameraX, not served by the registry): size areas.
package androidx.camera.core.internal.utils;

import android.util.Size;

public final class SizeUtil {
    public static final Size VGA_SIZE = new Size(640, 480);

    private SizeUtil() {
    }

    public static int getArea(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
