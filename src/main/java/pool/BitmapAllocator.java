package pool;

import android.graphics.Bitmap;

/**
 * Hands out bitmaps for decoded frames and takes them back when a frame is dropped.
 */
public interface BitmapAllocator {
    /**
     * Width and height are in pixels; config sets the bytes per pixel, as in Bitmap.createBitmap.
     */
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);
}
