package ocr;

import android.graphics.Bitmap;

import imaging.BitmapListener;

/**
 * Receives a bitmap that is ready for recognition, together with the listener that waits for it.
 */
public interface OcrEngineList {
    void onBitmapReady(Bitmap bitmap, BitmapListener listener);
}
