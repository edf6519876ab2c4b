/*
 * Turns raw OCR output into text rectangles for a RecognizeResultCallback. Each OcrResultModel
 * becomes a TextRectModel stamped with the source bitmap's size, the list is made immutable, and
 * success and message are passed through unchanged. The Function3 and TripleCallback entry points
 * share the same conversion.
 */
package app.ocr.pocr;

import android.graphics.Bitmap;

import com.ixbebex.ocr.OcrResultModel;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;
import collections.NumberListUtils;

import app.function.TripleCallback;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import textlayout.Size2;

public final class ResultCallback implements Function3, TripleCallback {
    public final RecognizeResultCallback callback;
    public final Bitmap bitmap;

    public ResultCallback(RecognizeResultCallback callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public Object invoke(Object success, Object message, Object results) {

        // success must be a non-null Boolean or unboxing throws. A null results list is forwarded
        // as null, not as an empty list.
        boolean boolSuccess = ((Boolean) success).booleanValue();
        String messageStr = (String) message;
        List<TextRectModel> resultsRect;
        List<OcrResultModel> typed = (List<OcrResultModel>) results;
        if (typed != null) {
            // The initial capacity comes from collectionSizeOrDefault on the input list, with 10
            // as its default.
            ArrayList targetList = new ArrayList(CollectionUtils.collectionSizeOrDefault(typed, 10));

            for (OcrResultModel item : typed) {
                TextRectModel rec = item.toTextRectModel();
                // Example: for a 720x1280 bitmap, every rectangle records an origin size of
                // 720x1280.
                rec.setOcrOriginSize(new Size2(bitmap.getWidth(), bitmap.getHeight()));
                targetList.add(rec);
            }
            resultsRect = NumberListUtils.immutableCopy((List) targetList);
        } else {
            resultsRect = null;
        }

        callback.invoke(boolSuccess, messageStr, resultsRect);
        return Unit.INSTANCE;
    }

    @Override
    public Object onResult(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
