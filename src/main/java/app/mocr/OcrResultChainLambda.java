/*
 * Forms one step of a chained recognition over a single InputImage. It receives the finished ja
 * task and takes its Text, then runs the same image through MOcrService.koreanEngine. It continues
 * with a RecognitionStep that carries the cn, en and ja results, start time, request flag, bitmap
 * and dispatcher forward.
 */
package app.mocr;

import com.google.mlkit.vision.text.TextRecognizer;
import a11y.cyrerel.CallbackDispatcher;
import com.google.mlkit.vision.common.InputImage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.google.mlkit.vision.text.Text;

import android.graphics.Bitmap;

public final class OcrResultChainLambda implements Continuation {
    public final Bitmap bitmap;
    public final Ref.BooleanRef request;
    public final long startTime;
    public final Text cnContainer;
    public final Text enContainer;
    public final InputImage inputImage;
    public final CallbackDispatcher trigger;

    public OcrResultChainLambda(InputImage inputImage, Text textContainer, Text textContainer2, long j, Ref.BooleanRef imageRequest, Bitmap bitmap, CallbackDispatcher a11yTrigger) {
        this.inputImage = inputImage;
        this.cnContainer = textContainer;
        this.enContainer = textContainer2;
        this.startTime = j;
        this.request = imageRequest;
        this.bitmap = bitmap;
        this.trigger = a11yTrigger;
    }

    @Override
    public final Task then(Task ja) {
        Intrinsics.checkNotNullParameter(ja, "ja");
        // getResult throws if the ja task failed, and the exception then fails the chained task as
        // well.
        Text jaContainer = (Text) ja.getResult();
        TextRecognizer onDeviceTextTask = MOcrService.koreanEngine;
        // Throws NullPointerException if the static engine has not been created.
        Intrinsics.checkNotNull(onDeviceTextTask);
        InputImage inputImage = this.inputImage;
        return onDeviceTextTask.process(inputImage).continueWithTask(new RecognitionStep(inputImage, this.cnContainer, this.enContainer, jaContainer, this.startTime, this.request, this.bitmap, this.trigger));
    }
}
