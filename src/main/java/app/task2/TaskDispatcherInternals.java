package app.task2;

import app.callback.CallbackDispatcher;
import app.callback.CompressionMethod;
import app.callback.FailureHandler;
import app.callbacks.Callback;
import app.camera.CameraLogger;
import app.camera.CameraState;
import app.camera.SurfaceConfig;
import app.camera.TargetHolder;
import app.completion.TaskCompleter;
import app.consumers.OnTargetReadyCallback;
import app.core.CancelHandle;
import app.core.OutputConsumer;
import app.core.TaskQueue;
import app.core.TaskQueueImpl;
import app.futures.Completer;
import lorrirex.MessageBuilder;
import app.outputs.OutputItem;
import app.preview.ConfigHolder;
import app.preview.ValueHolder;
import app.previewview.DisconnectCallback;
import app.recorder.FormatEvent;
import app.recorder.RecorderCallback;
import app.recorder.RecorderEvent;
import app.recorder.RecorderListener;
import app.recorder.RecorderOutput;
import app.recorder.RecorderSession;
import app.recorder.SurfaceCallback;
import app.recorder.VideoRecorderTask;
import app.render.FrameAvailableHandler;
import app.render.RenderEntry;
import app.render.RenderState;
import app.render.RenderTarget;
import app.rendering.RenderKey;
import app.surface.SurfaceHelper;
import app.tasks.ListenerTask;
import app.viewrender.ViewFrameHandler;
import app.viewrender.ViewRenderConfig;
import app.viewrender.ViewRenderState;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Size;
import android.view.Surface;
import androidx.camera.view.PreviewView;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Kinds 1 to 24 of TaskDispatcher.run, as they stood there: decompiled lambdas of CameraX internals
 * (camera executors, preview surface rendering, video recorder state and output observers) that the
 * decompiler merged into that class. Nothing in the tree creates a TaskDispatcher with these kinds,
 * and they need the library's internal classes (CameraX is not served), so this file is kept out of
 * the build (build-excludes.txt, README).
 */
final class TaskDispatcherInternals implements Runnable {
    /**
     * Selects the branch in run(); first and second hold that branch's two arguments, typed only
     * by the casts there.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind and argument types must agree; a mismatch shows up as a ClassCastException only when
     * run() executes.
     */
    TaskDispatcherInternals(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 24 so run() executes the runnable and then always signals the completion, even
     * when the runnable throws.
     */
    public TaskDispatcherInternals(final Runnable runnable, final TaskCompleter completion) {
        this.kind = 24;
        this.second = runnable;
        this.first = completion;
    }

    @Override
    public final void run() {
        // The switch has no default, so a kind outside 1 to 24 returns without doing anything.
        switch (this.kind) {
            case 24: {
                final Runnable runnable = (Runnable) this.second;
                final TaskCompleter completer = (TaskCompleter) this.first;
                // finally makes sure the completer runs even if the runnable throws; the exception
                // still propagates afterwards.
                try {
                    runnable.run();
                } finally {
                    completer.complete();
                }
                return;
            }
            case 23: {
                final ConfigHolder configHolder = (ConfigHolder) this.first;
                final SurfaceConfig surfaceConfig = (SurfaceConfig) this.second;
                final SurfaceConfig current = configHolder.current;
                // The holder is cleared only when it still points to this exact config; a newer
                // config that replaced it stays untouched.
                if (current != null && current == surfaceConfig) {
                    configHolder.current = null;
                    configHolder.pending = null;
                }
                // Any pending failure handler is cancelled whether or not the config matched.
                final FailureHandler failure = configHolder.failure;
                if (failure != null) {
                    failure.cancel();
                    configHolder.failure = null;
                }
                return;
            }
            case 22: {
                final DisconnectCallback disconnectCallback = (DisconnectCallback) this.first;
                final SurfaceConfig surfaceConfig = (SurfaceConfig) this.second;
                ((PreviewView) disconnectCallback.previewView).Oooooo0.OooO0Oo(surfaceConfig);
                return;
            }
            case 21: {
                ((ValueHolder) this.first).value = (CameraState) this.second;
                return;
            }
            case 20: {
                ((SurfaceCallback) this.first).onSurface((Surface) this.second);
                return;
            }
            case 19: {
                final RecorderSession recorderSession = (RecorderSession) this.first;
                final MediaFormat mediaFormat = (MediaFormat) this.second;
                // Once the codec is reset, a late format change is only logged and never
                // forwarded.
                if (recorderSession.reset) {
                    CameraLogger.w(recorderSession.output.tag, "Receives onOutputFormatChanged after codec is reset.");
                } else {
                    // States classified 0, 7 or 8 drop the event, states 1 to 6 forward it, and
                    // any other value is treated as a programming error.
                    switch (CompressionMethod.classify(recorderSession.output.state)) {
                        case 0:
                        case 7:
                        case 8:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6: {
                            final RecorderCallback callback;
                            final Executor executor;
                            // The callback and executor are read together under the output lock so
                            // they come from one consistent pair; the execute call happens outside
                            // the lock.
                            synchronized (recorderSession.output.lock) {
                                final RecorderOutput output = recorderSession.output;
                                callback = output.callback;
                                executor = output.executor;
                            }
                            try {
                                // The break inside try and catch ends the switch, so the default
                                // branch is never reached from states 1 to 6.
                                executor.execute(new FormatEvent(callback, mediaFormat));
                                break;
                            } catch (RejectedExecutionException ex) {
                                CameraLogger.e(recorderSession.output.tag, "Unable to post to the supplied executor.", ex);
                                break;
                            }
                        }
                        default: {
                            throw new IllegalStateException("Unknown state: ".concat(MessageBuilder.describe(recorderSession.output.state)));
                        }
                    }
                }
                return;
            }
            case 18: {
                final RecorderSession recorderSession = (RecorderSession) this.first;
                final MediaCodec.CodecException codecException = (MediaCodec.CodecException) this.second;
                final RecorderOutput output = recorderSession.output;
                // This uses the same state classes as kind 19: codec errors are reported as error
                // 1 only in states 1 to 6.
                switch (CompressionMethod.classify(output.state)) {
                    case 0:
                    case 7:
                    case 8:
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // The exception travels with its message, so the cause stays available to
                        // the error handler.
                        output.onError(1, codecException.getMessage(), codecException);
                        break;
                    default: {
                        throw new IllegalStateException("Unknown state: ".concat(MessageBuilder.describe(output.state)));
                    }
                }
                return;
            }
            case 17: {
                ((RecorderCallback) this.first).onEvent((RecorderEvent) this.second);
                return;
            }
            case 16: {
                final VideoRecorderTask videoRecorderTask = (VideoRecorderTask) this.first;
                final OutputConsumer outputConsumer = (OutputConsumer) this.second;
                final Map observers = videoRecorderTask.observers;
                // Removing an observer that is not present leaves the map unchanged.
                observers.remove(outputConsumer);
                return;
            }
            case 15: {
                final Map.Entry entry = (Map.Entry) this.first;
                final OutputItem outputItem = (OutputItem) this.second;
                ((OutputConsumer) entry.getKey()).deliver(outputItem);
                return;
            }
            case 14: {
                ((OutputConsumer) this.first).deliver((OutputItem) this.second);
                return;
            }
            case 13: {
                final VideoRecorderTask videoRecorderTask = (VideoRecorderTask) this.first;
                ((Completer) this.second).set(videoRecorderTask.state);
                return;
            }
            case 12: {
                final RecorderOutput recorderOutput = (RecorderOutput) this.first;
                final Completer completer = (Completer) this.second;
                // The completer is dropped without being set.
                recorderOutput.completers.remove(completer);
                return;
            }
            case 11: {
                final Executor executor = (Executor) this.first;
                final RecorderSession recorderSession = (RecorderSession) this.second;
                // ListenerTask kind 27 is run on the given executor, not on this thread.
                executor.execute(new ListenerTask(recorderSession, 27));
                return;
            }
            case 10: {
                final RecorderOutput recorderOutput = (RecorderOutput) this.first;
                final RecorderListener recorderListener = (RecorderListener) this.second;
                // The listener is dropped from the output; it is not notified of the removal.
                recorderOutput.listeners.remove(recorderListener);
                return;
            }
            case 9: {
                final ViewRenderState viewRenderState = (ViewRenderState) this.first;
                final RenderTarget renderTarget = (RenderTarget) this.second;
                // The Callback (kind 2) is tied to both the state and the target, so it can undo
                // this registration later.
                final Surface surface = renderTarget.createSurface(viewRenderState.key, new Callback(2, viewRenderState, renderTarget));
                viewRenderState.config.attach(surface);
                // Surfaces are tracked by target so each one can be found and released per target.
                viewRenderState.surfaces.put(renderTarget, surface);
                return;
            }
            case 8: {
                final ViewRenderState viewRenderState = (ViewRenderState) this.first;
                final SurfaceConfig surfaceConfig = (SurfaceConfig) this.second;
                // The counter goes up before the setup below, so it counts every request,
                // including ones whose setup later throws.
                ++viewRenderState.count;
                final ViewRenderConfig config = viewRenderState.config;
                final boolean front = surfaceConfig.front;
                final Size size = surfaceConfig.size;
                // Sets the config's flag, then waits for its thread to finish, so the texture ids
                // are ready before a SurfaceTexture is built on them.
                SurfaceHelper.setFlag((AtomicBoolean) config.flag, true);
                SurfaceHelper.joinThread((Thread) config.thread);
                // A front config uses frontId and any other uses backId.
                final int textureId = front ? config.frontId : config.backId;
                final SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                // The buffer size must match the requested size, for example 1920x1080, or
                // producers may write frames of another size.
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                final Surface surface = new Surface(surfaceTexture);
                // The ViewFrameHandler is given this texture and surface so later frame handling
                // works on this very pair.
                surfaceConfig.bindSurface(surface, viewRenderState.key, new ViewFrameHandler(viewRenderState, surfaceTexture, surface));
                if (front) {
                    // Each side keeps one texture; a second request for the same side replaces the
                    // stored one.
                    viewRenderState.front = surfaceTexture;
                } else {
                    viewRenderState.back = surfaceTexture;
                    // Only the back texture gets a frame listener, delivered on callbackHandler's
                    // thread.
                    surfaceTexture.setOnFrameAvailableListener(viewRenderState, viewRenderState.callbackHandler);
                }
                return;
            }
            case 7: {
                final RenderTarget renderTarget = (RenderTarget) this.first;
                ((OnTargetReadyCallback) ((AtomicReference) this.second).get()).accept(new TargetHolder(renderTarget));
                return;
            }
            case 6: {
                final RenderState renderState = (RenderState) this.first;
                final SurfaceConfig surfaceConfig = (SurfaceConfig) this.second;
                // As in kind 8, the request is counted first, and the worker is started and joined
                // before textureId is read.
                ++renderState.count;
                final EmptyHandler handler = renderState.handler;
                SurfaceHelper.setFlag((AtomicBoolean) handler.running, true);
                SurfaceHelper.joinThread((Thread) handler.thread);
                final int textureId = handler.textureId;
                final SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                final Size size = surfaceConfig.size;
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                final Surface surface = new Surface(surfaceTexture);
                final RenderKey key = renderState.key;
                // The key binding and its CallbackDispatcher (kind 10) are set before the surface
                // is bound.
                surfaceConfig.bindKey(key, new CallbackDispatcher(10, renderState, surfaceConfig));
                surfaceConfig.bindSurface(surface, key, new FrameAvailableHandler(renderState, surfaceConfig, surfaceTexture, surface));
                // The listener is registered last, so no frame callback fires before the surface
                // is bound.
                surfaceTexture.setOnFrameAvailableListener(renderState, renderState.callbackHandler);
                return;
            }
            case 5: {
                final RenderState renderState = (RenderState) this.first;
                final RenderTarget renderTarget = (RenderTarget) this.second;
                // Same steps as kind 9 for a RenderState: the Callback (kind 1) can undo the
                // registration, and the surface is stored per target.
                final Surface surface = renderTarget.createSurface(renderState.key, new Callback(1, renderState, renderTarget));
                renderState.handler.attach(surface);
                renderState.surfaces.put(renderTarget, surface);
                return;
            }
            case 4: {
                final RenderState renderState = (RenderState) this.first;
                final RenderEntry renderEntry = (RenderEntry) this.second;
                // Only records the entry; nothing is rendered here.
                renderState.entries.add(renderEntry);
                return;
            }
            case 3: {
                final EmptyHandler emptyHandler = (EmptyHandler) this.first;
                final Surface surface = (Surface) this.second;
                ((Listener) emptyHandler.listener).onSurfaceAvailable(surface);
                return;
            }
            case 2: {
                final QueueEntry queueEntry = (QueueEntry) this.first;
                final TaskQueue taskQueue = (TaskQueueImpl) this.second;
                ((ArrayList) taskQueue.registry.entries).remove(queueEntry);
                taskQueue.pending.remove(queueEntry);
                return;
            }
            case 1: {
                final TaskSlot taskSlot = (TaskSlot) this.first;
                final CancelHandle cancelHandle = (CancelHandle) this.second;
                // Release happens only when this handle still owns the slot; a stale handle from
                // an earlier owner does nothing.
                if (cancelHandle == taskSlot.owner) {
                    taskSlot.release();
                }
                return;
            }
        }
    }
}
