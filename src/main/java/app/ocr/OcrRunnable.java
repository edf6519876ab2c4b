/*
 * Delivers a fixed result to an OcrCallback on whatever thread runs it. It reports the engine
 * type, FALSE, no rectangles or language, the stored bitmap and 0, with the stored text as the
 * first argument.
 */
package app.ocr;

import android.graphics.Bitmap;

import com.ixbebex.model.OcrEngineType;

import callbacks.OcrCallback;

public final class OcrRunnable implements Runnable {
    public final OcrCallback engine;
    public final String text;
    public final Bitmap bitmap;
    /**
     * Every value of mode leads to the same call in run(), so it does not change the outcome.
     */
    public final int mode;

    public OcrRunnable(int i, Bitmap bitmap, String str, OcrCallback ocrCallback) {
        this.mode = i;
        this.engine = ocrCallback;
        this.text = str;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Bitmap bitmap = this.bitmap;
        String str = this.text;
        OcrCallback ocrCallback = this.engine;
        switch (i) {
            case 0:
                ocrCallback.onResult(str, OcrEngineType.IxbebexWindowsEdition, Boolean.FALSE, null, null, null, bitmap, 0);
                return;
            case 1:
                ocrCallback.onResult(str, OcrEngineType.IxbebexWindowsEdition, Boolean.FALSE, null, null, null, bitmap, 0);
                return;
            case 2:
                ocrCallback.onResult(str, OcrEngineType.IxbebexWindowsEdition, Boolean.FALSE, null, null, null, bitmap, 0);
                return;
            default:
                ocrCallback.onResult(str, OcrEngineType.IxbebexWindowsEdition, Boolean.FALSE, null, null, null, bitmap, 0);
                return;
        }
    }
}
