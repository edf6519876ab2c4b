package app.callback;

import android.graphics.Bitmap;

import app.activity.Logger;
import ocr.pipeline.OcrResultHandler;

/**
 * A piece of work run later or on a failed task, chosen by kind: 7 and 9 report a failed
 * recognition run of the HMS (7) or ML Kit (9) OCR service to the service's result handler (first)
 * as a FALSE result with no text, like the services' other failure listeners.
 */
public class FailureHandler implements Runnable, com.google.android.gms.tasks.OnFailureListener, com.huawei.hmf.tasks.OnFailureListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public FailureHandler(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
    }

    @Override
    public void onFailure(Exception e) {
        switch (this.kind) {
            case 7:
            case 9: {
                OcrResultHandler handler = (OcrResultHandler) this.first;
                String recordId = (String) this.second;
                Bitmap bitmap = (Bitmap) this.third;
                // bitmap must be non-null, because its size is read for the log before the handler
                // is told.
                Logger.error(this.kind == 7 ? "HOcrService" : "MOcrService", (this.kind == 7 ? "hocr" : "mocr") + " runModel failure, recordId:" + recordId + ", image:" + bitmap.getWidth() + "x" + bitmap.getHeight() + ", error:" + e, e);
                // The handler hears of failed runs too, with FALSE and no texts.
                handler.onResult(recordId, Boolean.FALSE, null, null, bitmap);
                return;
            }
            default:
                // Failures of other kinds are dropped without a log.
                return;
        }
    }
}
