package padding;

import android.graphics.Bitmap;

import app.task4.BitmapCallback;

/**
 * Told when bytes are written into a buffer of the given capacity, and when a bitmap is handed on
 * with its callback; onWrite returns the new capacity.
 */
public interface PaddingListener {
    /**
     * Returns the new capacity, which may differ from the capacity passed in.
     */
    int onWrite(int offset, byte[] data, int capacity);

    void onBitmap(Bitmap bitmap, BitmapCallback callback);
}
