package ocr.pipeline;

import android.content.Context;
import android.graphics.Bitmap;

import cache.CacheStore;

import calls.PendingCall;

import com.google.mlkit.common.MlKitException;

import app.callback2.LegacyTextDelegate;

import futures.FloatWindow;

import account.service.DialogHelper;

import holders.GuardedExecutor;
import holders.StoreHolder;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.layout.Orientation;

import com.google.android.gms.tasks.Task;
import tasks.TaskSource;

/**
 * Two unrelated uses share these fields, so their runtime types differ by constructor. A subclass
 * overrides the steps of its use: an OCR engine init, getStatus and recognize; a model resource
 * init and release. The steps it does not use do nothing.
 */
public abstract class AsyncOcrTask {
    // What these fields hold depends on the constructor that was used.
    public Object refCount;
    public Object closed;
    public Object queue;

    /**
     * This form sets up a reference count, a closed flag and a serial queue, which execute and
     * start require.
     */
    public AsyncOcrTask() {
        this.refCount = new AtomicInteger(0);
        this.closed = new AtomicBoolean(false);
        this.queue = new LegacyTextDelegate((byte) 0, 5);
    }

    /**
     * In this form queue holds the language string, so execute and start would fail their casts.
     */
    public AsyncOcrTask(Context context, String sourceLang, Function1 resultCallback, OcrResultHandler recognizeCallback) {
        Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
        this.queue = sourceLang;
        this.refCount = resultCallback;
        this.closed = recognizeCallback;
    }

    public Task execute(Executor executor, Callable callable, CacheStore hitRequestFuturePair) {
        // Calling before any reference is taken fails the state check.
        DialogHelper.checkState(((AtomicInteger) this.refCount).get() > 0);
        // If the hit future is already done, an immediately cancelled task is returned and nothing
        // is queued.
        if (((Task) hitRequestFuturePair.task).isDone()) {
            Task identifyTask = new Task();
            identifyTask.cancel();
            return identifyTask;
        }
        StoreHolder requestFuturePair = new StoreHolder(26);
        TaskSource taskSource = new TaskSource((CacheStore) requestFuturePair.store);
        // The guarded executor ties the hit and request pairs to the task source so the returned
        // task completes from the queued call.
        GuardedExecutor guardedExecutor = new GuardedExecutor(executor, hitRequestFuturePair, requestFuturePair, taskSource);
        ((LegacyTextDelegate) this.queue).enqueue(new PendingCall(this, hitRequestFuturePair, requestFuturePair, callable, taskSource), guardedExecutor);
        return taskSource.task;
    }

    public int getStatus() {
        return 0;
    }

    public abstract void init();

    public void recognize(String str, Bitmap bitmap, Orientation orientation) {
    }

    public void release() throws MlKitException {
    }

    public void start(Executor executor) {
        // Same reference count precondition as execute; this returns no handle to the caller.
        DialogHelper.checkState(((AtomicInteger) this.refCount).get() > 0);
        TaskSource taskSource = new TaskSource();
        FloatWindow floatWindow = new FloatWindow(22, this, taskSource);
        ((LegacyTextDelegate) this.queue).enqueue(floatWindow, executor);
    }

    public void finish() {
    }

    public AsyncOcrTask(int i) {
    }
}
