package app.mocr;

import android.graphics.Bitmap;

import a11y.cyrerel.CallbackDispatcher;

import app.ocr.job.ResultDispatcher;

import app.task3.TaskContinuation;

import com.google.mlkit.vision.common.InputImage;

import languageid.api.FloatHolder;

import mlkit.vision.common.MobileVisionBase;

import app.ui.util.ApkReader;

import java.util.concurrent.Executor;

import runtime.FlowHolder;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.Continuation;

import com.google.android.gms.tasks.OnCompleteListener;

import tasks.ThreadPool;

import vision.text.model.TextContainer;

public final class RecognitionStep implements Continuation, OnCompleteListener {
    public final Object image;
    public final TextContainer primaryText;
    public final TextContainer secondaryText;
    public final TextContainer tertiaryText;
    public final long timestamp;
    public final Ref.BooleanRef request;
    public final Bitmap bitmap;
    public final CallbackDispatcher resultSink;

    public RecognitionStep(InputImage inputImage, TextContainer primary, TextContainer secondary, TextContainer tertiary, long timestamp, Ref.BooleanRef request, Bitmap bitmap, CallbackDispatcher resultSink) {
        this.image = inputImage;
        this.primaryText = primary;
        this.secondaryText = secondary;
        this.tertiaryText = tertiary;
        this.timestamp = timestamp;
        this.request = request;
        this.bitmap = bitmap;
        this.resultSink = resultSink;
    }

    public RecognitionStep(TextContainer primary, TextContainer secondary, TextContainer tertiary, TextContainer container, long timestamp, Ref.BooleanRef request, Bitmap bitmap, CallbackDispatcher resultSink) {
        this.primaryText = primary;
        this.secondaryText = secondary;
        this.tertiaryText = tertiary;
        this.image = container;
        this.timestamp = timestamp;
        this.request = request;
        this.bitmap = bitmap;
        this.resultSink = resultSink;
    }

    // Picks the longest recognized text and runs language identification on it.
    @Override
    public void onComplete(Task context) {
        // The fourth candidate text comes from the image field, which only the second constructor
        // sets to a TextContainer; an instance built with an InputImage would fail this cast.
        TextContainer container = (TextContainer) this.image;
        Intrinsics.checkNotNullParameter(context, "hi");
        TextContainer recognized = (TextContainer) context.getResult();
        TextContainer it = this.primaryText;
        int intValue = it.text.length();
        FlowHolder holder = new FlowHolder();
        String string7 = it.text;
        Intrinsics.checkNotNullExpressionValue(string7, "getText(...)");
        holder.text = string7;
        String it2 = this.secondaryText.text;
        String string4 = this.tertiaryText.text;
        string7 = container.text;
        String b = recognized.text;
        // Strict greater-than keeps the earlier candidate on ties, so with lengths 5, 5, 3, 5, 5
        // the primary text wins.
        if (it2.length() > intValue) {
            holder.text = it2;
            intValue = it2.length();
        }

        if (string4.length() > intValue) {
            holder.text = string4;
            intValue = string4.length();
        }

        if (string7.length() > intValue) {
            holder.text = string7;
            intValue = string7.length();
        }

        // The payload text from the finished task is checked last, so it replaces the others only
        // when it is strictly the longest.
        if (b.length() > intValue) {
            holder.text = b;
        }

        // The 0.1 value is handed to the identifier through a FloatHolder and is not read anywhere
        // else here.
        Float n = Float.valueOf(0.1f);
        Task task = ApkReader.getLanguageIdentifier(new FloatHolder(n)).identify((String) holder.text);
        TaskContinuation function = new TaskContinuation(holder, this.timestamp, this.request, this.bitmap, this.resultSink);
        Executor executor = ThreadPool.executor;
        // The continuation receives the holder itself rather than the chosen string, so it reads
        // whichever text won the length comparison.
        task.addOnSuccessListener(executor, new ResultDispatcher(function, 25));
        // A language identification failure still reaches the result sink through
        // LanguageIdCallback, so the caller is notified on both paths.
        task.addOnFailureListener(new LanguageIdCallback(this.timestamp, this.request, this.bitmap, this.resultSink));
    }

    @Override
    public Object then(Task completedTask) {
        // This cast needs the first constructor, where image holds the InputImage being
        // recognized.
        InputImage inputImage = (InputImage) this.image;
        Intrinsics.checkNotNullParameter(completedTask, "ko");
        TextContainer container = (TextContainer) completedTask.getResult();
        MobileVisionBase engine = MOcrService.devanagariEngine;
        // Devanagari detection needs loadModels to have run first; if it has not, this check
        // throws instead of passing null on.
        Intrinsics.checkNotNull(engine);
        Task task = engine.runDetection(inputImage);
        Executor executor = ThreadPool.executor;
        // The next step stores the just-completed payload in place of the image, so its onComplete
        // method compares four earlier texts against the new one.
        RecognitionStep nextStep = new RecognitionStep(this.primaryText, this.secondaryText, this.tertiaryText, container, this.timestamp, this.request, this.bitmap, this.resultSink);

        // Registering this step as the task's completion listener is what later causes onComplete
        // to run with the devanagari result.
        task.addOnCompleteListener(executor, nextStep);

        return task;
    }
}
