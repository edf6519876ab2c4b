package imaging;

import android.graphics.Bitmap;

/**
 * Told when a bitmap has been produced.
 */
public interface BitmapListener {
    /**
     * Called with the bitmap once it has been produced.
     */
    void onBitmap(Bitmap bitmap);
}
