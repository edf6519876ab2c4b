package app.mocr;

import android.graphics.Bitmap;

import a11y.cyrerel.CallbackDispatcher;

import app.ocr.job.ResultDispatcher;

import app.task3.TaskContinuation;

import app.activity.Logger;

import app.scheduler.SchedulerProvider;

import kotlin.Unit;

import com.google.mlkit.vision.common.InputImage;

import languageid.api.FloatHolder;

import com.google.mlkit.vision.text.TextRecognizer;

import languageid.LanguageIdentifierHolder;

import java.util.concurrent.Executor;

import runtime.FlowHolder;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.Continuation;

import com.google.android.gms.tasks.OnCompleteListener;

import tasks.ThreadPool;

import com.google.mlkit.vision.text.Text;

public final class RecognitionStep implements Continuation, OnCompleteListener {
    public final Object image;
    public final Text primaryText;
    public final Text secondaryText;
    public final Text tertiaryText;
    public final long timestamp;
    public final Ref.BooleanRef request;
    public final Bitmap bitmap;
    public final CallbackDispatcher resultSink;

    public RecognitionStep(InputImage inputImage, Text primary, Text secondary, Text tertiary, long timestamp, Ref.BooleanRef request, Bitmap bitmap, CallbackDispatcher resultSink) {
        this.image = inputImage;
        this.primaryText = primary;
        this.secondaryText = secondary;
        this.tertiaryText = tertiary;
        this.timestamp = timestamp;
        this.request = request;
        this.bitmap = bitmap;
        this.resultSink = resultSink;
    }

    public RecognitionStep(Text primary, Text secondary, Text tertiary, Text container, long timestamp, Ref.BooleanRef request, Bitmap bitmap, CallbackDispatcher resultSink) {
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
    public void onComplete(Task recognitionTask) {
        // The fourth candidate text comes from the image field, which only the second constructor
        // sets to a Text; an instance built with an InputImage would fail this cast.
        Text container = (Text) this.image;
        Intrinsics.checkNotNullParameter(recognitionTask, "hi");
        Text recognized = recognitionTask.isSuccessful() ? (Text) recognitionTask.getResult() : null;
        Text primary = this.primaryText;
        int longestLength = primary.getText().length();
        FlowHolder holder = new FlowHolder();
        String candidate = primary.getText();
        Intrinsics.checkNotNullExpressionValue(candidate, "getText(...)");
        holder.text = candidate;
        String secondary = this.secondaryText.getText();
        String tertiary = this.tertiaryText.getText();
        candidate = container.getText();
        String recognizedText = recognized != null ? recognized.getText() : "";
        // Strict greater-than keeps the earlier candidate on ties, so with lengths 5, 5, 3, 5, 5
        // the primary text wins.
        if (secondary.length() > longestLength) {
            holder.text = secondary;
            longestLength = secondary.length();
        }

        if (tertiary.length() > longestLength) {
            holder.text = tertiary;
            longestLength = tertiary.length();
        }

        if (candidate.length() > longestLength) {
            holder.text = candidate;
            longestLength = candidate.length();
        }

        // The payload text from the finished task is checked last, so it replaces the others only
        // when it is strictly the longest.
        if (recognizedText.length() > longestLength) {
            holder.text = recognizedText;
        }

        // The 0.1 value is the identifier's confidence threshold and is not read anywhere else
        // here.
        Float n = Float.valueOf(0.1f);
        Task task = LanguageIdentifierHolder.languageIdentifier.identify((String) holder.text, n);
        // On success the identified language goes to the result sink on the scheduler, the way
        // LanguageIdCallback delivers a failure (as null).
        TaskContinuation function = language -> {
            Logger.info("MOcrSimpleService", "identifyLanguage success: " + language + ", text:" + holder.text + ", time:" + (System.currentTimeMillis() - this.timestamp) + " ms");
            if (this.request.element) {
                this.bitmap.recycle();
            }
            SchedulerProvider.getInstance().execute(() -> this.resultSink.invoke(language));
            return Unit.INSTANCE;
        };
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
        Text container = (Text) completedTask.getResult();
        TextRecognizer engine = MOcrService.devanagariEngine;
        // Devanagari detection needs loadModels to have run first; if it has not, this check
        // throws instead of passing null on.
        Intrinsics.checkNotNull(engine);
        Task task = engine.process(inputImage);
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
