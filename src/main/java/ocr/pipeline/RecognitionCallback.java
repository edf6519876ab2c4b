/*
 * Adapts OcrCallback's untyped onResult to OcrResultProcessor.onRecognized: it casts the object
 * arguments to a recordId, two lists, a string and a bitmap, checks the required ones and forwards
 * them with the engine type and flag. Both kv branches behave alike, and the trailing Integer
 * argument is never forwarded.
 */
package ocr.pipeline;

import android.graphics.Bitmap;

import callbacks.OcrCallback;
import callback.OcrResultProcessor;

import com.ixbebex.model.OcrEngineType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionCallback implements OcrCallback {
    public final int kv;
    public final OcrResultProcessor processor;

    public RecognitionCallback(OcrResultProcessor ocrResultProcessor, int i) {
        this.kv = i;
        this.processor = ocrResultProcessor;
    }

    @Override
    public final void onResult(Object obj, OcrEngineType ocrEngineType, Boolean bool, Object obj2, Object obj3, Object obj4, Object obj5, Integer num) {
        switch (this.kv) {
            case 0:
                String str = (String) obj;
                // getClass acts as a null check: a null flag throws here before any cast value is
                // used.
                bool.getClass();
                List list = (List) obj2;
                List list2 = (List) obj3;
                String str2 = (String) obj4;
                Bitmap bitmap = (Bitmap) obj5;
                // Only recordId, engine type and image must be non-null; the two lists and the
                // second string may pass through as null, while a wrong runtime type fails at the
                // casts above.
                Intrinsics.checkNotNullParameter(str, "recordId");
                Intrinsics.checkNotNullParameter(ocrEngineType, "ocrEngineType");
                Intrinsics.checkNotNullParameter(bitmap, "image");
                this.processor.onRecognized(str, ocrEngineType, bool, list, list2, str2, bitmap);
                return;
            default:
                String str3 = (String) obj;
                bool.getClass();
                List list3 = (List) obj2;
                List list4 = (List) obj3;
                String str4 = (String) obj4;
                Bitmap bitmap2 = (Bitmap) obj5;
                Intrinsics.checkNotNullParameter(str3, "recordId");
                Intrinsics.checkNotNullParameter(ocrEngineType, "ocrEngineType");
                Intrinsics.checkNotNullParameter(bitmap2, "image");
                this.processor.onRecognized(str3, ocrEngineType, bool, list3, list4, str4, bitmap2);
                return;
        }
    }
}
