/*
 * Completes a MocrService recognition. From the recognized Text it logs the record id, language,
 * image size, block count and elapsed time. It then converts the Text with OcrUtils.toOcrResult
 * and passes both parts of that pair, with a true success flag, to the RecognizeCallback held in
 * the service's closed field.
 */
package app.mocr;

import functions.ResultCallback;
import app.callback.CompressionMethod;
import core.ColorResult;
import kotlin.Unit;
import app.layout.Orientation;
import app.activity.Logger;
import app.ocr.util.OcrUtils;
import ocr.pipeline.RecognizeCallback;
import com.google.mlkit.vision.text.Text;

import android.graphics.Bitmap;

import java.util.Collections;

public final class OcrSuccessLambda implements ResultCallback {
    public final String recordId;
    public final Bitmap bitmap;
    public final long startTime;
    public final Orientation comicOptimization;
    /**
     * Read for its log tag, the source language in queue and the result callback in closed.
     */
    public final MocrService service;

    public OcrSuccessLambda(MocrService mocrService, String str, Bitmap bitmap, long j, Orientation orientation) {
        this.service = mocrService;
        this.recordId = str;
        this.bitmap = bitmap;
        this.startTime = j;
        this.comicOptimization = orientation;
    }

    @Override
    public final Object invoke(Object obj) {
        MocrService service = this.service;
        String recordId = this.recordId;
        Bitmap bitmap = this.bitmap;
        long startTime = this.startTime;
        Orientation comicOptimization = this.comicOptimization;
        Text it = (Text) obj;
        long currentTimeMillis = System.currentTimeMillis();
        String tag = service.TAG;
        String sourceLang = (String) service.queue;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Block count used only for the log line; the reply itself comes from toOcrResult.
        int size = Collections.unmodifiableList(it.getTextBlocks()).size();
        StringBuilder builder = CompressionMethod.builderOf("mocr runModel success, recordId:", recordId, ", sourceLang:", sourceLang, ", image:");
        builder.append(width).append("x").append(height).append(", size:");
        builder.append(size);
        builder.append(", time:");
        // Elapsed time; for example, a start of 1000 and a now of 1250 logs "time:250 ms".
        builder.append(currentTimeMillis - startTime);
        builder.append(" ms");
        Logger.info(tag, builder.toString());
        ColorResult ocrResult = OcrUtils.toOcrResult(sourceLang, it, comicOptimization);
        RecognizeCallback recognizeCallback = (RecognizeCallback) service.closed;
        recognizeCallback.onResult(recordId, Boolean.TRUE, ocrResult.getFirst(), ocrResult.getSecond(), bitmap);
        // Returns Unit because ResultCallback is used as a Kotlin function that yields no value.
        return Unit.INSTANCE;
    }
}
