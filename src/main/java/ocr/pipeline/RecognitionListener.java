/*
 * Contract for recognizing a Bitmap, with results sent to an OcrCallback, either at one
 * Orientation or for a List batch.
 */
package ocr.pipeline;

import android.graphics.Bitmap;

import callbacks.OcrCallback;

import java.util.List;

import app.layout.Orientation;

public interface RecognitionListener {
    void recognize(String str, String str2, Bitmap bitmap, Orientation orientation, OcrCallback ocrCallback);

    void recognizeBatch(String str, String str2, Bitmap bitmap, List list, OcrCallback ocrCallback);
}
