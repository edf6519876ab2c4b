/*
 * Serves two unrelated asynchronous callbacks through shared, loosely typed fields. When built
 * with an HOcrService, it acts as an HMS success listener: it logs the result size and elapsed
 * time, converts the MLText through OcrResultBuilder and reports a positive result to the
 * service's RecognizeCallback. When built with an ML Kit InputImage, it acts as a Continuation: it
 * takes the finished Latin recognition result, runs the Chinese recognizer from MOcrService on the
 * same image and chains both results into a HocrRecognitionTask. Each method casts the fields to
 * the types of one constructor, so calling the other method throws ClassCastException.
 */
package app.ocr.hocr;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.text.MLText;

import java.io.Serializable;

import a11y.cyrerel.CallbackDispatcher;

import app.callback.CompressionMethod;
import app.layout.Orientation;
import app.activity.Logger;
import app.mocr.MOcrService;

import kotlin.jvm.internal.Intrinsics;

import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.common.InputImage;

import ocr.pipeline.RecognizeCallback;
import kotlin.jvm.internal.Ref;
import model.ColorResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import com.google.mlkit.vision.text.Text;

public final class HOcrSuccessCallback implements OnSuccessListener, Continuation
{
    /**
     * owner, recordId and options each hold a different type per constructor: HOcrService, String
     * and Orientation in the first, and InputImage, Ref.BooleanRef and CallbackDispatcher in the
     * second.
     */
    public final Object owner;
    public final Serializable recordId;
    public final Bitmap bitmap;
    public final long startTime;
    public final Object options;
    
    public HOcrSuccessCallback(final HOcrService owner, final String recordId, final Bitmap bitmap, final long startTime, final Orientation options) {
        this.owner = owner;
        this.recordId = recordId;
        this.bitmap = bitmap;
        this.startTime = startTime;
        this.options = options;
    }
    
    public HOcrSuccessCallback(final InputImage owner, final long startTime, final Ref.BooleanRef recordId, final Bitmap bitmap, final CallbackDispatcher options) {
        this.owner = owner;
        this.startTime = startTime;
        this.recordId = recordId;
        this.bitmap = bitmap;
        this.options = options;
    }
    
    @Override
    public void onSuccess(final Object o) {
        final HOcrService hOcrService = (HOcrService)this.owner;
        final String s = (String)this.recordId;
        final Orientation orientation = (Orientation)this.options;
        final MLText text = (MLText)o;
        final long currentTimeMillis = System.currentTimeMillis();
        final String tag = hOcrService.tag;
        // The service keeps the source language in queue; it is read as a String here.
        final String sourceLang = (String)hOcrService.queue;
        final Bitmap bitmap = this.bitmap;
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        // Number of text blocks HMS found, logged as the size.
        final int size = text.getBlocks().size();
        // Example: a startTime of 1000 and a completion time of 1350 give n = 350, which is logged
        // as "time:350 ms".
        final long n = currentTimeMillis - this.startTime;
        final StringBuilder sb = CompressionMethod.joinToBuilder("hocr runModel success, recordId:", s, ", sourceLang:", sourceLang, ", image:");
        sb.append(width).append("x").append(height).append(", size:");
        Logger.info(tag, new Object[] { sb.append(size).append(", time:").append(n).append(" ms").toString() });
        // The result is always reported with TRUE, and the language and models come from the
        // built ColorResult.
        final ColorResult buildResult = OcrResultBuilder.buildOcrResult(sourceLang, text, orientation);
        ((RecognizeCallback)hOcrService.closed).onResult(s, Boolean.TRUE, buildResult.key, buildResult.value, bitmap);
    }
    
    @Override
    public Object then(final Task taskRequest) {
        final InputImage inputImage = (InputImage)this.owner;
        final Ref.BooleanRef imageRequest = (Ref.BooleanRef)this.recordId;
        final CallbackDispatcher callbackDispatcher = (CallbackDispatcher)this.options;
        Intrinsics.checkNotNullParameter((Object)taskRequest, "latin");
        // getResult throws if the Latin task failed, so the Chinese pass starts only after the
        // first pass succeeds.
        final Text textContainer = (Text)taskRequest.getResult();
        final TextRecognizer chineseEngine = MOcrService.chineseEngine;
        // Throws if MOcrService has not set its Chinese recognizer.
        Intrinsics.checkNotNull((Object)chineseEngine);
        // The chained task is returned, so the caller's task completes only after Chinese
        // recognition and the HocrRecognitionTask continuation finish.
        return chineseEngine.process(inputImage).continueWithTask(new HocrRecognitionTask(inputImage, textContainer, this.startTime, imageRequest, this.bitmap, callbackDispatcher));
    }
}
