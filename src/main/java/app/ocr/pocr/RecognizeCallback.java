/*
 * Receives the outcome of one native recognition started by PocrService, logs it with the image
 * size, result count and elapsed time, and passes it to the service's result handler. invoke
 * serves the Kotlin Function3 form and onResult the TripleCallback form, and both take the same
 * three arguments.
 */
package app.ocr.pocr;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.activity.Logger;
import app.function.TripleCallback;
import ocr.pipeline.OcrResultHandler;

public final class RecognizeCallback implements Function3, TripleCallback {
    public final PocrService service;
    public final String recordId;
    public final Bitmap bitmap;
    public final long startTimeMillis;

    public RecognizeCallback(PocrService service, String recordId, Bitmap bitmap, long startTimeMillis) {
        this.service = service;
        this.recordId = recordId;
        this.bitmap = bitmap;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Arguments arrive as a success flag, the identified language and the result list. A null
        // list is logged as size null and is still handed to the handler unchanged.
        Boolean result = (Boolean) p1;
        String idLang = (String) p2;
        List ocrResultModels = (List) p3;
        long currentTimeMillis = System.currentTimeMillis();
        PocrService pocrService = this.service;
        Logger.d(pocrService.logTag, "pocr runModel success, recordId:" + this.recordId + ", isScreenShot:true, sourceLang:" + ((String) pocrService.queue) + ", image:" + this.bitmap.getWidth() + "x" + this.bitmap.getHeight() + ", result:" + result + ", size:" + (ocrResultModels != null ? Integer.valueOf(ocrResultModels.size()) : null) + ", idLang:" + idLang + ", time:" + (currentTimeMillis - this.startTimeMillis) + " ms");
        ((OcrResultHandler) pocrService.closed).onResult(this.recordId, result, idLang, ocrResultModels, this.bitmap);
        return Unit.INSTANCE;
    }

    @Override
    public final Object onResult(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
