package ocr.pipeline;

import cache.CacheStore;

import calls.PendingCall;

import app.callback2.LegacyTextDelegate;

import futures.FloatWindow;

import account.service.DialogHelper;

import holders.GuardedExecutor;
import holders.StoreHolder;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.tasks.Task;
import tasks.TaskSource;

/**
 * Members of AsyncOcrTask as they stood there: ML Kit's model resource (its serial task queue,
 * execute and start), which the decompiler merged into the OCR engine base. Only ML Kit's own
 * recognizer internals (ocr.detection.TextDetector, mlkit.vision.common.MobileVisionBase), which stay
 * out, call them; the app's OCR services use the real ML Kit TextRecognition instead, and the members
 * need the library's internal classes, so this file is kept out of the build (build-excludes.txt,
 * README).
 */
abstract class AsyncOcrTaskLibraryCode {
    public Object refCount;
    public Object queue;

    /**
     * refCount must hold an AtomicInteger and queue a LegacyTextDelegate; either cast fails
     * otherwise.
     */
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
        // The returned task completes only through this taskSource, when the queued call runs.
        StoreHolder requestFuturePair = new StoreHolder(26);
        TaskSource taskSource = new TaskSource((CacheStore) requestFuturePair.store);
        // The guarded executor ties the hit and request pairs to the task source so the returned
        // task completes from the queued call.
        GuardedExecutor guardedExecutor = new GuardedExecutor(executor, hitRequestFuturePair, requestFuturePair, taskSource);
        ((LegacyTextDelegate) this.queue).enqueue(new PendingCall(this, hitRequestFuturePair, requestFuturePair, callable, taskSource), guardedExecutor);
        return taskSource.task;
    }

    /**
     * Work goes through the same queue as execute, behind calls already enqueued; nothing reports
     * its completion.
     */
    public void start(Executor executor) {
        // Same reference count precondition as execute; this returns no handle to the caller.
        DialogHelper.checkState(((AtomicInteger) this.refCount).get() > 0);
        TaskSource taskSource = new TaskSource();
        FloatWindow floatWindow = new FloatWindow(22, this, taskSource);
        ((LegacyTextDelegate) this.queue).enqueue(floatWindow, executor);
    }

}
