/*
 * Performs one small action on target, chosen by kind, so a single Runnable class can be posted to
 * executors or views for many different jobs. Most cases drive camera and recorder objects. They
 * open, reopen, close or release a camera, complete or cancel futures, release pending task
 * entries, and unbind everything from a camera entry. Case 0 serves DrawSyncExecutor: when
 * execute() is called before its draw listener is registered, this task is posted on animation and
 * runs the pending block itself. Each case casts target to the type it expects, so the kind and
 * target passed to the constructor must match.
 */
package app.camera.tasks;

import app.camera2.ExecutorConfig;
import app.camera2.ClientConfig;

import app.callback.TaskHolder;
import app.callback.PendingTask;
import app.callback.FailureHandler;
import app.callback.BatchWorker;
import app.callback.CameraOpener;
import app.callback.CompressionMethod;
import app.callback.ExitTask;
import app.callback.CameraController;
import app.callback.StateTask;
import app.callback.Completer;

import app.camera.CameraLogger;
import app.camera.CameraImageProxy;
import app.camera.SurfaceConfig;
import app.camera.CropIntentBuilder;
import app.camera.CameraSetup;
import app.camera.CompletionListener;
import app.camera.CameraStateHolder;

import app.capture.ocr.AccessPriorityHolder;
import app.capture.ocr.AreaSaveTask;

import app.bubble.BubbleRequest;
import app.dispatch2.CameraFutures;

import app.task2.RecorderController;
import app.task2.SettableFutureImpl;
import app.task2.RecorderCloser;
import app.task2.RecorderConfig;

import app.locale.AppUtils;

import app.checks.Checks;

import app.completion.CameraCompleter;
import app.completion.FutureCompleter;

import app.sessions.CaptureRequestState;
import app.sessions.CaptureSessionState;

import app.tracing.Tracing;

import app.usecase.CameraEntry;
import app.usecase.SessionEntry;

import app.futures.CompleterHolder;

import app.pool.ResourceHolder;
import app.pool.CancelTask;
import app.pool.TaskMap;
import app.pool.TaskEntry;

import app.release.ReleaseTask;

import app.binding.UnbindTask;
import app.binding.BindingEntry;

import app.sdk.SdkLog;

import app.quirks.QuirkHolder;

import app.recorder.RecorderStarter;
import app.recorder.RecorderStopper;

import android.hardware.camera2.CameraDevice;
import android.os.Trace;

import androidx.activity.ComponentDialog;
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

/** Runs one of several small callbacks on the given target, selected by kind. */
public final class TaskRunnable implements Runnable {

    /**
     * Values 0 to 28 have their own cases, and any other value treats target as a FailureHandler
     * and calls handle().
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Runs the executor's pending block if it is still set, then clears it. A block that
            // onDraw already ran and cleared is not run again here.
            case 0: {
                DrawSyncExecutor s = (DrawSyncExecutor) target;
                java.lang.Runnable r = s.pending;
                if (r != null) {
                    r.run();
                    s.pending = null;
                }
                break;
            }
            case 1:
                ComponentDialog.OooO0O0((ComponentDialog) target);
                break;
            case 2:
                ((AccessPriorityHolder) target)
                        .callback.onCameraAccessPrioritiesChanged();
                break;
            // Both config-and-close flags are cleared first, then the state index picks the
            // follow-up. State 1 or 4 checks that no releases are pending and finishes closing.
            // State 6 hands a nonzero errorCode to the error handler, or otherwise reopens with
            // openCamera(false). Any other state is only logged.
            case 3: {
                CameraOpener co = (CameraOpener) target;
                co.configAndCloseRunning = false;
                co.configAndCloseQueued = false;
                co.debugLog("OpenCameraConfigAndClose is done, state: "
                        .concat(CompressionMethod.stateName(co.state)));
                int st = CompressionMethod.stateIndex(co.state);
                if (st == 1 || st == 4) {
                    Checks.checkState(co.pendingReleases.isEmpty(), null);
                    co.finishClose();
                } else if (st == 6) {
                    if (co.errorCode != 0) {
                        co.debugLog("OpenCameraConfigAndClose in error: "
                                .concat(CameraOpener.errorToString(co.errorCode)));
                        co.errorHandler.handle();
                    } else {
                        co.openCamera(false);
                    }
                } else {
                    co.debugLog("OpenCameraConfigAndClose finished while in state: "
                            .concat(CompressionMethod.stateName(co.state)));
                }
                break;
            }
            case 4:
                ((CameraDevice) target).close();
                break;
            // A cancelled exit task does nothing. Otherwise the camera must be in state 6 or 7,
            // and then reopenCamera(true) runs when shouldReopen() says so, or openCamera(true)
            // runs if it does not.
            case 5: {
                ExitTask task = (ExitTask) target;
                if (!task.cancelled) {
                    Checks.checkState(
                            ((CameraController) task.controller).camera.state == 7
                                    || ((CameraController) task.controller).camera.state == 6,
                            null);
                    if (((CameraController) task.controller).shouldReopen()) {
                        ((CameraController) task.controller).camera.reopenCamera(true);
                    } else {
                        ((CameraController) task.controller).camera.openCamera(true);
                    }
                }
                break;
            }
            case 6:
                ((TaskHolder) target).operation.execute();
                break;
            case 7:
                ((CompletionListener) target).clear();
                break;
            // The batch is processed and cleared while holding bw.lock. The clear sits in finally,
            // so a batch whose processing throws is still dropped rather than kept for a later
            // run.
            case 8: {
                BatchWorker bw = (BatchWorker) target;
                synchronized (bw.lock) {
                    if (!bw.batch.isEmpty()) {
                        try {
                            bw.processBatch(bw.batch);
                        } finally {
                            bw.batch.clear();
                        }
                    }
                }
                break;
            }
            // Each pending task is completed with itself as the argument, in the set's insertion
            // order.
            case 9: {
                java.util.LinkedHashSet<PendingTask> set =
                        (java.util.LinkedHashSet<PendingTask>) target;
                for (PendingTask t : set) {
                    PendingTask p = (PendingTask) t;
                    p.complete(p);
                }
                break;
            }
            // Under b.lock the current task is cleared and at most one waiting image is taken.
            // pendingImage is nulled before processImage, so that image is not handed over twice.
            case 10: {
                CropIntentBuilder b = (CropIntentBuilder) target;
                synchronized (b.lock) {
                    b.currentTask = null;
                    CameraImageProxy p = b.pendingImage;
                    if (p != null) {
                        b.pendingImage = null;
                        b.processImage(p);
                    }
                }
                break;
            }
            case 11:
                ((CameraSetup) target).refresh();
                break;
            // The completer is nulled after completing with null, so a second run finds nothing
            // and completes nothing.
            case 12: {
                CompleterHolder h = (CompleterHolder) target;
                Object obj = h.completer;
                if (obj != null) {
                    ((FutureCompleter) obj).set(null);
                    h.completer = null;
                }
                break;
            }
            // Opens the camera only when its state is 4, and in any other state the task does
            // nothing.
            case 13: {
                StateTask task = (StateTask) target;
                if (task.camera.state == 4) {
                    task.camera.openCamera(false);
                }
                break;
            }
            // Releases the camera only in state 9.
            case 14: {
                ClientConfig c = (ClientConfig) target;
                if (((CameraOpener) c.data).state == 9) {
                    ((CameraOpener) c.data).release();
                }
                break;
            }
            case 15:
                ((CameraCompleter) target).cancel(true);
                break;
            // Without a session state nothing happens. Otherwise, on the main thread, a request
            // that is neither done nor already aborted is marked aborted.
            case 16: {
                CameraStateHolder s = (CameraStateHolder) target;
                CameraEntry e = (CameraEntry) s.owner;
                CaptureSessionState cs = (CaptureSessionState) e.sessionState;
                if (cs != null) {
                    CaptureRequestState rs = cs.requestState;
                    AppUtils.assertMainThread();
                    if (!rs.done && !rs.aborted) {
                        rs.aborted = true;
                    }
                }
                break;
            }
            // The encoder surface is deactivated only when the
            // DeactivateEncoderSurfaceBeforeStopEncoderQuirk entry is present.
            case 17: {
                RecorderStarter s = (RecorderStarter) target;
                CameraLogger.isLoggable(3, "Recorder");
                if (QuirkHolder.quirks.get(
                        DeactivateEncoderSurfaceBeforeStopEncoderQuirk.class) != null) {
                    RecorderController.deactivateSurface(s);
                }
                break;
            }
            // Skipped once the future is done. Otherwise the recorder config is prepared, and an
            // AreaSaveTask of kind 7 carrying the future, surface and entry is added as a listener
            // to the request's future on the recorder's executor.
            case 18: {
                SdkLog l = (SdkLog) target;
                SettableFutureImpl f = (SettableFutureImpl) l.value;
                if (!f.done) {
                    CameraLogger.isLoggable(3, "Recorder");
                    SurfaceConfig surf = f.surface;
                    SessionEntry entry = f.entry;
                    RecorderController rc = f.recorder;
                    Objects.toString(rc.state);
                    CameraLogger.isLoggable(3, "Recorder");
                    RecorderConfig rcfg = rc.config;
                    rcfg.prepare();
                    CameraFutures.from(
                                                    (BubbleRequest) rcfg.request)
                                            .addListener(
                                                    new AreaSaveTask(f, surf, entry, 7),
                                                    rc.executor);
                }
                break;
            }
            case 19:
                ((RecorderCloser) target).shutdown();
                break;
            case 20: {
                RecorderConfig rc = (RecorderConfig) target;
                ((FutureCompleter) rc.completer).set(null);
                break;
            }
            case 21:
                ((ResourceHolder) target).close();
                break;
            // cancelled is set before process() runs, so process sees the task as cancelled.
            case 22: {
                CancelTask task = (CancelTask) target;
                task.cancelled = true;
                task.process();
                break;
            }
            // Releases every entry in the task map, and a null map means there is nothing to
            // release.
            case 23: {
                ExecutorConfig c = (ExecutorConfig) target;
                AbstractMap tm = (TaskMap) c.tasks;
                if (tm != null) {
                    for (TaskEntry te : (Collection<TaskEntry>) tm.values()) {
                        ((TaskEntry) te).release();
                    }
                }
                break;
            }
            case 24: {
                // released is set before process() runs, so process sees it.
                ReleaseTask task = (ReleaseTask) target;
                task.released = true;
                task.process();
                break;
            }
            // Same release loop as case 23, but over the camera entry's own pending task map.
            case 25: {
                CameraEntry e = (CameraEntry) target;
                AbstractMap tm = (TaskMap) e.pendingTasks;
                if (tm != null) {
                    for (TaskEntry te : (Collection<TaskEntry>) tm.values()) {
                        ((TaskEntry) te).release();
                    }
                }
                break;
            }
            // The unbind runs inside a trace section that is ended in finally, even when the
            // main-thread assertion or unbindAll throws.
            case 26: {
                UnbindTask task = (UnbindTask) target;
                Trace.beginSection(Tracing.sectionName("CX:unbindAll"));
                try {
                    AppUtils.assertMainThread();
                    UnbindTask.unbind(task, 0);
                    task.entry.unbindAll();
                } finally {
                    Trace.endSection();
                }
                CameraEntry ent = task.entry;
                // While holding the sessionState lock, the binding keys are copied into a new
                // HashSet first, so removeBinding can change the bindings map while the loop walks
                // the copy.
                synchronized (ent.sessionState) {
                    Iterator iter =
                            new HashSet<>(((HashMap) ent.bindings).keySet())
                                    .iterator();
                    while (iter.hasNext()) {
                        BindingEntry e = (BindingEntry) iter.next();
                        ent.removeBinding(e.key);
                    }
                }
                break;
            }
            case 27:
                ((RecorderStopper) target).stop();
                break;
            case 28:
                ((Completer) target).complete();
                break;
            default:
                ((FailureHandler) target).handle();
                break;
        }
    }
}
