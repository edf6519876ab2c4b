/*
 * Offers a lazily created process-wide handler bound to its own looper thread, plus a helper that
 * runs a callable off the caller's thread. getInstance starts the HandlerThread once under LOCK.
 * submit does not use that handler: it wraps the callable and a completion source in a runnable
 * for BackgroundExecutor and returns the source's task.
 */
package mlkit.core;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.mlkit_common.zza;

import java.util.concurrent.Callable;

import CameraFutures.FloatWindow;

import com.google.android.gms.tasks.Task;
import tasks.ResultCallback;

public final class MlHandler {
    public static final Object LOCK;
    public static MlHandler instance;
    public final zza handler;

    public MlHandler(Looper looper) {
        this.handler = new zza(looper);
    }

    public static MlHandler getInstance() {
        final Object lock = MlHandler.LOCK;
        synchronized (lock) {
            if (MlHandler.instance == null) {
                // getLooper blocks until the started thread has prepared its looper, so the
                // handler is never built on a null looper.
                final HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                final Looper looper = handlerThread.getLooper();
                MlHandler.instance = new MlHandler(looper);
            }
            return MlHandler.instance;
        }
    }

    public static Task submit(final Callable callable) {
        final ResultCallback taskCompletionSource = new ResultCallback();
        final FloatWindow runnable = new FloatWindow(21, callable, taskCompletionSource);
        BackgroundExecutor.INSTANCE.execute(runnable);
        // Returned before the callable runs; the task finishes through taskCompletionSource.
        return taskCompletionSource.result;
    }

    static {
        LOCK = new Object();
    }
}
