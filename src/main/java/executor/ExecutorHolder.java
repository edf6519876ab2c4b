package executor;

import android.graphics.Bitmap;

/**
 * Makes a bitmap of the given size and config to copy frame pixels into.
 */
public interface ExecutorHolder {
    /**
     * Width and height are in pixels. The config sets how many bytes each pixel of the new bitmap
     * takes.
     */
    Bitmap createBitmapCopy(int width, int height, Bitmap.Config config);
}
