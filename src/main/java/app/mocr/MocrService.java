/*
 * Runs on-device ML Kit text recognition for one source language. loadModel must be called before
 * recognize: it picks a recognizer from the language held in the inherited queue field, stores it
 * in ocrModel, and reports true through the BooleanCallback in refCount. recognize feeds a bitmap
 * to that recognizer. It hands a successful Text to OcrSuccessLambda on the shared thread pool and
 * an error to a FailureHandler. init closes and clears the recognizer, so a later loadModel can
 * create a fresh one.
 */
package app.mocr;

import functions.ResultCallback;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions;
import app.callback.CompressionMethod;
import app.callback.FailureHandler;
import com.google.mlkit.vision.common.InputImage;
import kotlin.jvm.internal.Intrinsics;
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;
import app.layout.Orientation;
import app.ocr.job.ResultDispatcher;
import app.activity.Logger;
import ocr.pipeline.AsyncOcrTask;
import ocr.pipeline.RecognizeCallback;
import ocr.pipeline.BooleanCallback;
import strings.StringUtils2;
import com.google.android.gms.tasks.Task;
import tasks.ThreadPool;

import android.content.Context;
import android.graphics.Bitmap;

public final class MocrService extends AsyncOcrTask {
    public final String TAG;
    /**
     * Null until loadModel runs and again after init; while it is null, recognize returns without
     * starting any work or calling back.
     */
    public TextRecognizer ocrModel;

    public MocrService(Context context, String sourceLang, BooleanCallback resultCallback, RecognizeCallback recognizeCallback) {
        super(context, sourceLang, resultCallback, recognizeCallback);
        Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
        this.TAG = "MOcrService";
    }

    @Override
    public final void init() {
        TextRecognizer onDeviceTextTask = this.ocrModel;
        if (onDeviceTextTask != null) {
            onDeviceTextTask.close();
        }
        this.ocrModel = null;
    }

    @Override
    public final int getStatus() {
        // Constant status: the service reports 1 whether or not a model is loaded.
        return 1;
    }

    @Override
    public final void recognize(String recordId, Bitmap bitmap, Orientation comicOptimization) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        String tag = this.TAG;
        StringBuilder builder = CompressionMethod.builderOf("begin mocr runModel, recordId:", recordId, ", sourceLang:", (String) this.queue, ", comicOptimization:");
        builder.append(comicOptimization);
        Logger.info(tag, builder.toString());
        // Captured before processing so the success handler can log the elapsed recognition time.
        long currentTimeMillis = System.currentTimeMillis();
        // Rotation 0 tells ML Kit the bitmap is already upright.
        InputImage inputImage = InputImage.fromBitmap(bitmap, 0);
        TextRecognizer onDeviceTextTask = this.ocrModel;
        if (onDeviceTextTask != null) {
            Task identTextTask = onDeviceTextTask.process(inputImage);
            if (identTextTask != null) {
                OcrSuccessLambda successLambda = new OcrSuccessLambda(this, recordId, bitmap, currentTimeMillis, comicOptimization);
                ResultDispatcher successListener = new ResultDispatcher(successLambda, 22);
                // Success handling runs on ThreadPool.EXECUTOR instead of the main thread, which
                // Task listeners use when no executor is given.
                identTextTask.addOnSuccessListener(ThreadPool.EXECUTOR, successListener);
                // Failures go to a FailureHandler built from the result callback in closed,
                // carrying the record id and bitmap of this request.
                identTextTask.addOnFailureListener(new FailureHandler(this.closed, recordId, bitmap, 9));
                return;
            }
        }
    }

    public final void loadModel() {
        String tag = this.TAG;
        String str = (String) this.queue;
        Logger.info(tag, CompressionMethod.concat("loadModel, sourceLang:", str));
        // An exact "auto" gets the default Latin recognizer. The remaining checks are prefix tests
        // taken in order, so "zh-Hant" picks the Chinese model and "mr" picks the Devanagari one.
        if (Intrinsics.areEqual(str, "auto")) {
            Logger.info(tag, "auto, load default model");
            this.ocrModel = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        } else if (StringUtils2.startsWith(str, "zh", false)) {
            Logger.info(tag, "load Chinese model");
            this.ocrModel = TextRecognition.getClient(new ChineseTextRecognizerOptions());
        } else if (StringUtils2.startsWith(str, "ja", false)) {
            Logger.info(tag, "load Japanese model");
            this.ocrModel = TextRecognition.getClient(new JapaneseTextRecognizerOptions());
        } else if (StringUtils2.startsWith(str, "ko", false)) {
            Logger.info(tag, "load Korean model");
            this.ocrModel = TextRecognition.getClient(new KoreanTextRecognizerOptions());
        } else if (StringUtils2.startsWith(str, "hi", false) || StringUtils2.startsWith(str, "mr", false) || StringUtils2.startsWith(str, "ne", false)) {
            Logger.info(tag, "load Devanagari model");
            this.ocrModel = TextRecognition.getClient(new DevanagariTextRecognizerOptions());
        } else {
            Logger.info(tag, "load default model");
            this.ocrModel = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        }
        ((BooleanCallback) this.refCount).invoke(Boolean.TRUE);
    }
}
