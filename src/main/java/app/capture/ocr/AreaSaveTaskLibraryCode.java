package app.capture.ocr;

import app.camera2.ExecutorConfig;
import app.callback.CaptureSessionHelper;
import app.callback.CompressionMethod;
import app.callback.CancelListener;
import app.callback.Completer;
import app.callback.FailureHandler;
import app.callback.TimeoutRunnable;
import app.callback.ZoomImpl;
import app.callback.FocusResultListener;
import app.callback.CameraControlCore;
import app.callback.CaptureCallbackSet;
import app.callback.CompatUtils;
import app.camera.DetectionEventTask;
import app.camera.CompletionListener;
import app.camera.ColorRange;
import app.camera.CommonUtils;
import app.camera.OutputSurfaceRequest;
import app.streams.CameraCallbacks;
import app.camera.SurfaceConfig;
import app.streams.SurfaceUpdateRegistry;
import app.streams.StateObserver;
import app.streams.UpdateRegistry;
import app.streams.SessionCaptureCallback;
import app.task2.SettableFutureImpl;
import app.task2.RecorderController;
import app.task2.VideoRecorder;
import app.task2.SurfaceRequestHandler;
import app.task2.SessionFutureResolver;
import app.task2.EncoderProfiles;
import app.task2.SurfaceUpdateListener;
import app.task2.ObserverNotifier;
import app.executors.DelayExecutor;
import app.executors.OrderedExecutor;
import app.futures.FutureSupport;
import app.futureutil.FailedFuture;
import app.futureutil.CallbackRunnable;
import app.futureutil.FutureUtils;
import app.concurrent.ResultCompleter;
import app.concurrent.SafeFuture;
import app.common.ListenableResult;
import app.glossary.StringUtils;
import app.effects.GlProcessor;
import app.effects.SurfaceOutputHandle;
import app.dualeffects.DualGlProcessor;
import app.encoder.EncodingCallback;
import app.encoder.MediaEncoder;
import app.encoder.SurfaceEncoderInput;
import app.encoder.EncoderTask;
import app.encoder.StateObservable;
import app.encoder.EncoderCallbackRegistry;
import app.encoder.CallbackTask;
import app.time.Clock;
import app.quirks.VideoQuirks;
import app.videoconfig.EncoderConfigFactory;
import app.videoconfig.EncoderState;
import app.preview.PreviewSurfaceSetup;
import app.preview.PreviewSurfaceCallback;
import app.emoji.FontLoaderTask;
import app.emoji.FontProviderResult;
import app.emoji.FontMetadataLoader;
import app.emoji.MetadataLoader;
import app.emoji.LoadCallback;
import app.fragments.AnimationEffect;
import app.fragments.TransitionOperation;
import app.config.IndexedCallback;
import checks.Checks;
import app.util.Utils;
import app.observe.PairedCallback;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.ArrayMap;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import androidx.camera.core.CameraControl$OperationCanceledException;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.camera.video.internal.encoder.EncodeException;
import androidx.lifecycle.OooOoOO;
import androidx.lifecycle.OooOooO_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Kinds 0 to 20 of AreaSaveTask.run, as they stood there, with the three typed constructors that
 * select kinds 10, 12 and 14: decompiled lambdas of CameraX (camera2 focus and capture pipeline,
 * video recorder and encoder, effects, preview surface), EmojiCompat's font loader and AndroidX
 * Fragment's transition end, which the decompiler merged into that class. Nothing in the app creates
 * an AreaSaveTask with these kinds, and they need the libraries' internal classes, so this file is
 * kept out of the build (build-excludes.txt, README).
 */
final class AreaSaveTaskLibraryCode implements Runnable {
    /**
     * selector picks the case in run. The three Object fields hold that case's arguments, cast
     * there to the types it expects, so a selector paired with the wrong arguments fails with
     * ClassCastException.
     */
    public final int selector;
    public final Object turms_unused_var;
    public final Object turms_unused_var2;
    public final Object turms_unused_var3;

    @Override
    public final void run() {
        // A selector outside 0 to 20 matches no case, and run returns without doing anything.
        switch (this.selector) {
            case 0:
                {
                    SessionStateCallbackAdapter adapter = (SessionStateCallbackAdapter) turms_unused_var;
                    CameraCaptureSession session = (CameraCaptureSession) turms_unused_var2;
                    Surface surface = (Surface) this.turms_unused_var3;
                    // This only forwards to the adapter's wrapped callback. No state of the
                    // adapter changes.
                    adapter.callback.onSurfacePrepared(session, surface);
                    return;
                }
            case 1:
                {
                    CameraControlCore control = (CameraControlCore) turms_unused_var;
                    Executor executor = (Executor) turms_unused_var2;
                    SessionCaptureCallback callback = (SessionCaptureCallback) this.turms_unused_var3;
                    // The callback goes into two collections keyed by itself. The set keeps one
                    // entry per callback, while registering the same callback again replaces its
                    // executor in the map.
                    CaptureCallbackSet callbackSet = control.captureCallbacks;
                    ((HashSet) callbackSet.callbacks).add(callback);
                    ((ArrayMap) callbackSet.executors).put(callback, executor);
                    return;
                }
            case 2:
                {
                    CaptureSessionHelper flashTask = (CaptureSessionHelper) turms_unused_var;
                    // The listener is read from the reference when this runs, so whatever was
                    // stored last, possibly null, is passed to apply.
                    AtomicReference listenerRef = (AtomicReference) turms_unused_var2;
                    ResultCompleter completer = (ResultCompleter) this.turms_unused_var3;
                    CommonUtils.isLoggable(3, "Camera2CapturePipeline");
                    CompletionListener screenFlash = flashTask.screenFlash;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The deadline is three seconds from now. For example, now = 1000 ms gives
                    // 4000 ms.
                    screenFlash.apply(TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis, (CancelListener) listenerRef.get());
                    // The completer is set right after apply is called. It does not wait for the
                    // flash itself.
                    completer.set(null);
                    return;
                }
            case 3:
                {
                    ZoomImpl focusControl = (ZoomImpl) turms_unused_var;
                    ResultCompleter completer = (ResultCompleter) turms_unused_var2;
                    DetectionEventTask action = (DetectionEventTask) this.turms_unused_var3;
                    // An inactive camera fails the request at once, before any region is computed
                    // or any earlier request is cancelled.
                    if (!focusControl.active) {
                        completer.setException(new CameraControl$OperationCanceledException("Camera is not active."));
                    } else {
                        Rect cropRegion = ((CompressionMethod) focusControl.cameraControl.zoomControl.cropRegionProvider).getCropSensorRegion();
                        Rational rational;
                        // A preview aspect ratio, when set, wins. Otherwise the crop region's
                        // width over height is used. For example, a 4000 by 3000 crop gives 4/3.
                        if (focusControl.previewAspectRatio != null) {
                            rational = focusControl.previewAspectRatio;
                        } else {
                            Rect region = ((CompressionMethod) focusControl.cameraControl.zoomControl.cropRegionProvider).getCropSensorRegion();
                            rational = new Rational(region.width(), region.height());
                        }
                        List afPoints = (List) action.afPoints;
                        Integer maxAfRegions = (Integer) focusControl.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                        boolean defaultAfAuto = false;
                        // A missing maximum region count is treated as 0. The trailing 1, 2 and 4
                        // select AF, AE and AWB for the conversion.
                        List afList = focusControl.toMeteringRectangles(afPoints, maxAfRegions == null ? 0 : maxAfRegions.intValue(), rational, cropRegion, 1);
                        List aePoints = (List) action.aePoints;
                        Integer maxAeRegions = (Integer) focusControl.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                        List aeList = focusControl.toMeteringRectangles(aePoints, maxAeRegions == null ? 0 : maxAeRegions.intValue(), rational, cropRegion,
                                2);
                        List awbPoints = (List) action.awbPoints;
                        Integer maxAwbRegions = (Integer) focusControl.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                        List awbList = focusControl.toMeteringRectangles(awbPoints, maxAwbRegions == null ? 0 : maxAwbRegions.intValue(), rational,
                                cropRegion, 4);
                        // Fails only when no point of any kind survives conversion. One supported
                        // kind is enough to proceed.
                        if (afList.isEmpty() && aeList.isEmpty() && awbList.isEmpty()) {
                            completer.setException(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                        } else {
                            // Any earlier metering request is torn down before the new one is
                            // recorded. Its completer fails with OperationCanceledException and
                            // its listener and pending auto-cancel are dropped.
                            CameraControlCore control = focusControl.cameraControl;
                            FocusResultListener previousListener = focusControl.sessionListener;
                            ((HashSet) control.sessionCallback.resultListeners).remove(previousListener);
                            ResultCompleter runningCompleter = focusControl.runningFocusCompleter;
                            if (runningCompleter != null) {
                                runningCompleter.setException(new CameraControl$OperationCanceledException("Cancelled by another startFocusAndMetering()"));
                                focusControl.runningFocusCompleter = null;
                            }
                            ((HashSet) focusControl.cameraControl.sessionCallback.resultListeners).remove(null);
                            Future autoCancelHandle = focusControl.autoCancelHandle;
                            if (autoCancelHandle != null) {
                                autoCancelHandle.cancel(true);
                                focusControl.autoCancelHandle = null;
                            }
                            // The new completer is recorded only after the earlier one has been
                            // failed, so this start never cancels its own completer.
                            focusControl.runningFocusCompleter = completer;
                            MeteringRectangle[] emptyRectangles = ZoomImpl.EMPTY_RECTANGLES;
                            MeteringRectangle[] afArray = (MeteringRectangle[]) afList.toArray(emptyRectangles);
                            MeteringRectangle[] aeArray = (MeteringRectangle[]) aeList.toArray(emptyRectangles);
                            MeteringRectangle[] awbArray = (MeteringRectangle[]) awbList.toArray(emptyRectangles);
                            DelayExecutor scheduler = focusControl.scheduler;
                            CameraControlCore cameraControl = focusControl.cameraControl;
                            FocusResultListener currentListener = focusControl.sessionListener;
                            ((HashSet) cameraControl.sessionCallback.resultListeners).remove(currentListener);
                            Future pendingAutoCancel = focusControl.autoCancelHandle;
                            if (pendingAutoCancel != null) {
                                pendingAutoCancel.cancel(true);
                                focusControl.autoCancelHandle = null;
                            }
                            Future pendingTimeout = focusControl.focusTimeoutHandle;
                            if (pendingTimeout != null) {
                                pendingTimeout.cancel(true);
                                focusControl.focusTimeoutHandle = null;
                            }
                            focusControl.afRegions = afArray;
                            focusControl.aeRegions = aeArray;
                            focusControl.awbRegions = awbArray;
                            long sessionUpdateId;
                            // With no AF rectangles, AF is marked already completed and no AF
                            // trigger is sent. The session config is updated in both branches.
                            if (afArray.length > 0) {
                                focusControl.inAfAutoMode = true;
                                focusControl.autoFocusCompleted = false;
                                focusControl.focusSuccessful = false;
                                sessionUpdateId = cameraControl.updateSessionConfigSynchronous();
                                focusControl.triggerAf(true);
                            } else {
                                focusControl.inAfAutoMode = false;
                                focusControl.autoFocusCompleted = true;
                                focusControl.focusSuccessful = false;
                                sessionUpdateId = cameraControl.updateSessionConfigSynchronous();
                            }
                            // The AF state is set to 0 on every start, whichever branch above ran.
                            focusControl.currentAfState = 0;
                            // The new listener gets true only when getSupportedAfMode(1) returns
                            // 1. It replaces the listener removed above.
                            boolean afAutoSupported = cameraControl.getSupportedAfMode(1) == 1 ? true : defaultAfAuto;
                            cameraControl.addCaptureResultListener(focusControl.sessionListener = new FocusResultListener(focusControl, afAutoSupported, sessionUpdateId));
                            // Each start gets a new id, which the scheduled handlers carry with
                            // them. A handler scheduled by an earlier start holds an older id than
                            // the counter.
                            long timeoutId = focusControl.focusTimeoutCounter + 1L;
                            focusControl.focusTimeoutCounter = timeoutId;
                            // Handler kind 1 is the focus timeout and kind 2 the auto-cancel. Both
                            // carry the same timeoutId.
                            FailureHandler timeoutTask = new FailureHandler(focusControl, timeoutId, 1);
                            TimeUnit unit = TimeUnit.MILLISECONDS;
                            // The focus timeout is fixed at 5000 ms. The auto-cancel is scheduled
                            // only for a positive duration, so 0 or less disables it.
                            focusControl.focusTimeoutHandle = scheduler.schedule(timeoutTask, 5000L, unit);
                            // The duration is scheduled in milliseconds. For example, 3000 fires
                            // the auto-cancel three seconds after this start.
                            long autoCancelDuration = action.autoCancelDurationMs;
                            if (autoCancelDuration > 0L) {
                                focusControl.autoCancelHandle = scheduler.schedule(new FailureHandler(focusControl, timeoutId, 2), autoCancelDuration, unit);
                            }
                        }
                    }
                    return;
                }
            case 4:
                {
                    TimeoutRunnable owner = (TimeoutRunnable) turms_unused_var;
                    SurfaceEvent event = (SurfaceEvent) turms_unused_var2;
                    ListenableResult result = (ListenableResult) this.turms_unused_var3;
                    // getClass throws NullPointerException on a null owner before anything is
                    // removed. Objects.toString accepts a null event.
                    owner.getClass();
                    Objects.toString(event);
                    ((List) owner.pendingItems).remove(result);
                    return;
                }
            case 5:
                {
                    PairedCallback holder = (PairedCallback) turms_unused_var;
                    CameraCallbacks previousObserver = (CameraCallbacks) turms_unused_var2;
                    CameraCallbacks newObserver = (CameraCallbacks) this.turms_unused_var3;
                    OooOoOO liveData = (OooOooO_2) holder.first;
                    // A null previous observer skips the first call. The new observer is always
                    // passed to the second.
                    if (previousObserver != null) {
                        liveData.OooO(previousObserver);
                    }
                    liveData.OooO0o(newObserver);
                    return;
                }
            case 6:
                {
                    VideoRecorder recorder = (VideoRecorder) turms_unused_var;
                    OutputSurfaceRequest request = (OutputSurfaceRequest) turms_unused_var2;
                    SurfaceConfig timebase = (SurfaceConfig) this.turms_unused_var3;
                    OutputSurfaceRequest previousRequest = recorder.latestSurfaceRequest;
                    // An earlier request that was never serviced is declined first, so its
                    // requester is not left waiting.
                    if (previousRequest != null && !previousRequest.isServiced()) {
                        recorder.latestSurfaceRequest.willNotProvideSurface();
                    }
                    // The request and timebase are stored before configureSurface runs, so the
                    // recorder's latest fields already name this request during configuration.
                    recorder.latestSurfaceRequest = request;
                    recorder.latestTimebase = timebase;
                    recorder.configureSurface(request, timebase, true);
                    return;
                }
            case 7:
                {
                    SurfaceRequestHandler handler = (SurfaceRequestHandler) turms_unused_var;
                    OutputSurfaceRequest request = (OutputSurfaceRequest) turms_unused_var2;
                    SurfaceConfig timebase = (SurfaceConfig) this.turms_unused_var3;
                    VideoRecorder recorder = handler.recorder;
                    ignoreRequest: {
                        // A request that is already serviced skips all session handling and goes
                        // straight to the warning below.
                        if (!request.isServiced()) {
                            RecorderController session = recorder.encoderSession;
                            OrderedExecutor sequentialExecutor = recorder.sequentialExecutor;
                            int stateIndex = CompatUtils.ordinalOf(session.state);
                            replaceSession: {
                                // A new session is created unless the state ordinal is 1 or 3 and
                                // the current session already holds this same request. In that
                                // case the request is ignored and a warning is logged. Ordinals 0,
                                // 2 and 4 always replace the session. Any other ordinal throws.
                                if (stateIndex != 0) {
                                    if (stateIndex != 1) {
                                        if (stateIndex == 2) {
                                            break replaceSession;
                                        }
                                        if (stateIndex != 3) {
                                            if (stateIndex != 4) {
                                                throw new IllegalStateException("State "
                                                        + StringUtils.stateName(session.state) + " is not handled");
                                            }
                                            break replaceSession;
                                        }
                                    }
                                    if ((OutputSurfaceRequest) session.surfaceRequest == request) {
                                        break ignoreRequest;
                                    }
                                }
                            }
                            RecorderController newSession = new RecorderController(recorder.executor, sequentialExecutor, recorder.encoderFactory);
                            EncoderProfiles profiles = (EncoderProfiles) VideoRecorder.resolveProfiles(recorder.mediaSpec);
                            EncoderConfigFactory encoderInfoFactory = recorder.encoderInfoFactory;
                            ListenableResult configured;
                            // A freshly built session must still be at ordinal 0. Otherwise
                            // configure yields an already failed future instead of throwing.
                            if (CompatUtils.ordinalOf(newSession.state) != 0) {
                                IllegalStateException e = new IllegalStateException("configure() shouldn't be called in "
                                        .concat(StringUtils.stateName(newSession.state)));
                                configured = new FailedFuture(e, 1);
                            } else {
                                // State 2 and the request are set before the futures are built, so
                                // the session has already left state 0 when SettableFutureImpl is
                                // created.
                                newSession.state = 2;
                                newSession.surfaceRequest = request;
                                newSession.toString();
                                CommonUtils.isLoggable(3, "VideoEncoderSession");
                                newSession.releasedFuture = FutureSupport.getFuture(new SessionFutureResolver(newSession, 0));
                                newSession.readyFuture = FutureSupport.getFuture(new SessionFutureResolver(newSession, 1));
                                SafeFuture configureFuture = FutureSupport.getFuture(new SettableFutureImpl(newSession, request,
                                        timebase, encoderInfoFactory, profiles));
                                IndexedCallback failureCallback = new IndexedCallback(newSession, 13);
                                Executor executor = (Executor) newSession.executor;
                                // failureCallback runs on the session's own executor when
                                // configureFuture completes. The handler callback below runs on
                                // the sequential executor.
                                configureFuture.addListener(new CallbackRunnable(0, configureFuture, failureCallback), executor);
                                // Listeners attached to the returned future cannot cancel the
                                // configuration underneath it.
                                configured = FutureUtils.nonCancellable(configureFuture);
                            }
                            // The new session is installed before configuration finishes. Later
                            // requests compare against it, not the old one.
                            recorder.encoderSession = newSession;
                            // The handler is given newSession itself, not whatever session is
                            // current when configuration ends.
                            PairedCallback sessionCallback = new PairedCallback(12, handler, newSession, false);
                            configured.addListener(new CallbackRunnable(0, configured, sessionCallback), sequentialExecutor);
                            return;
                        }
                    }
                    // This is reached both for an already serviced request and for a repeat of the
                    // same request at ordinal 1 or 3. The message is the same for both.
                    CommonUtils.warn("Recorder",
                            "Ignore the SurfaceRequest " + request + " isServiced: " + request.isServiced()
                            + " VideoEncoderSession: " + recorder.encoderSession
                            + " has been configured with a persistent in-progress recording.");
                    return;
                }
            case 8:
                {
                    AtomicBoolean cancelled = (AtomicBoolean) turms_unused_var;
                    UpdateRegistry registry = (SurfaceUpdateRegistry) turms_unused_var2;
                    SurfaceUpdateListener listener = (SurfaceUpdateListener) this.turms_unused_var3;
                    // Must run on the main thread. The flag is set before the listener is removed.
                    Checks.checkState(Utils.isMainThread(),
                            "Surface update cancellation should only occur on main thread.");
                    cancelled.set(true);
                    ((ArrayList) registry.listenerHolder.listeners).remove(listener);
                    // The listener is dropped from both the active list and the pending
                    // collection, so neither holds it after cancellation.
                    registry.pendingListeners.remove(listener);
                    return;
                }
            case 9:
                {
                    GlProcessor processor = (GlProcessor) turms_unused_var;
                    Runnable onReleased = (Runnable) turms_unused_var2;
                    Runnable task = (Runnable) this.turms_unused_var3;
                    // Once the processor is released, onReleased runs instead of the task. Exactly
                    // one of the two runs.
                    if (processor.released) {
                        onReleased.run();
                    } else {
                        task.run();
                    }
                    return;
                }
            case 10:
                {
                    GlProcessor processor = (GlProcessor) turms_unused_var;
                    ColorRange range = (ColorRange) turms_unused_var2;
                    Map map = Collections.EMPTY_MAP;
                    ResultCompleter completer = (ResultCompleter) this.turms_unused_var3;
                    // Failures from renderer init are delivered through the completer, not thrown
                    // to the executor.
                    try {
                        processor.renderer.init(range);
                        completer.set(null);
                    } catch (RuntimeException e) {
                        completer.setException(e);
                    }
                    return;
                }
            case 11:
                ((ExecutorConfig) turms_unused_var).applyEntry((SurfaceOutputHandle) turms_unused_var2, (Map.Entry) this.turms_unused_var3);
                return;
            case 12:
                {
                    DualGlProcessor processor = (DualGlProcessor) turms_unused_var;
                    ColorRange range = (ColorRange) turms_unused_var2;
                    Map map = Collections.EMPTY_MAP;
                    ResultCompleter completer = (ResultCompleter) this.turms_unused_var3;
                    // This matches case 10 for the dual processor: init failures go to the
                    // completer, and an Error is not caught.
                    try {
                        processor.renderer.init(range);
                        completer.set(null);
                    } catch (RuntimeException e) {
                        completer.setException(e);
                    }
                    return;
                }
            case 13:
                {
                    DualGlProcessor processor = (DualGlProcessor) turms_unused_var;
                    Runnable onReleased = (Runnable) turms_unused_var2;
                    Runnable task = (Runnable) this.turms_unused_var3;
                    // This makes the same choice as case 9 for the dual processor. Exactly one of
                    // onReleased or task runs.
                    if (processor.released) {
                        onReleased.run();
                    } else {
                        task.run();
                    }
                    return;
                }
            case 14:
                {
                    EncodingCallback callback = (EncodingCallback) turms_unused_var;
                    String message = (String) turms_unused_var2;
                    Throwable cause = (Throwable) this.turms_unused_var3;
                    // Each run wraps message and cause in a new EncodeException. The callback
                    // receives it on whichever thread runs this task.
                    callback.onEncodeError(new EncodeException(message, cause));
                    return;
                }
            case 15:
                {
                    MediaEncoder encoder = (MediaEncoder) turms_unused_var;
                    ArrayList dataList = (ArrayList) turms_unused_var2;
                    Runnable afterStop = (Runnable) this.turms_unused_var3;
                    // At state 8 the codec is neither flushed nor stopped, but afterStop still
                    // runs and the state handling below still applies.
                    if (encoder.state != 8) {
                        if (!dataList.isEmpty()) {
                            CommonUtils.isLoggable(3, encoder.tag);
                        }
                        // With a surface input whose source stop was not signalled, and with the
                        // quirk absent, the codec is flushed rather than stopped. The flag set
                        // here makes the reset below be skipped.
                        if (encoder.encoderInput instanceof SurfaceEncoderInput && !encoder.sourceStoppedSignalled
                                && VideoQuirks.QUIRKS.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class)
                                == null) {
                            encoder.mediaCodec.flush();
                            encoder.flushedAfterEndOfStream = true;
                        } else {
                            encoder.mediaCodec.stop();
                        }
                    }
                    afterStop.run();
                    // previousState is read after afterStop has run, so a state change made by
                    // afterStop decides the branch below.
                    int previousState = encoder.state;
                    // State 7 ends in release. Every other state returns to state 1, and states 5
                    // and 6 also restart with a fresh start time. State 6 is paused again after
                    // the restart.
                    if (previousState == 7) {
                        encoder.releaseInternal();
                    } else {
                        // Reset is skipped after a flush. Nothing in this case clears
                        // flushedAfterEndOfStream again.
                        if (!encoder.flushedAfterEndOfStream) {
                            encoder.reset();
                        }
                        encoder.setState(1);
                        if (previousState == 5 || previousState == 6) {
                            encoder.timeProvider.getClass();
                            long startTime = Clock.uptimeUs();
                            // The restart task gets the current uptime in microseconds as its
                            // start time, not the time of the earlier start.
                            encoder.encoderExecutor.execute(new EncoderTask(encoder, startTime, 1));
                            if (previousState == 6) {
                                encoder.pause();
                            }
                        }
                    }
                    return;
                }
            case 16:
                {
                    StateObservable observable = (StateObservable) turms_unused_var;
                    StateObserver observer = (StateObserver) turms_unused_var2;
                    Executor executor = (Executor) this.turms_unused_var3;
                    Map map = observable.observers;
                    // The getClass calls throw NullPointerException on a null observer or executor
                    // before anything is stored.
                    observer.getClass();
                    executor.getClass();
                    // Registering the same observer again replaces its executor, and it is
                    // notified of the current state again.
                    map.put(observer, executor);
                    // The state is read after the put, so the notification carries the state at
                    // the moment of registration.
                    EncoderState currentState = observable.currentState;
                    // A newly registered observer is told the current state straight away on its
                    // own executor.
                    executor.execute(new ObserverNotifier(14, observer, currentState));
                    return;
                }
            case 17:
                {
                    EncoderCallbackRegistry registry = (EncoderCallbackRegistry) turms_unused_var;
                    Executor executor = (Executor) turms_unused_var2;
                    EncodingCallback callback = (EncodingCallback) this.turms_unused_var3;
                    MediaEncoder encoder = registry.encoder;
                    // At encoder state 8 the callback is not posted. A rejecting executor is
                    // logged and the rejection is not propagated.
                    if (encoder.state != 8) {
                        try {
                            // A null callback throws NullPointerException. The catch below handles
                            // only RejectedExecutionException, so the exception reaches the
                            // caller.
                            Objects.requireNonNull(callback);
                            executor.execute(new CallbackTask(callback, 2));
                        } catch (RejectedExecutionException e) {
                            CommonUtils.error(encoder.tag, "Unable to post to the supplied executor.", e);
                        }
                    }
                    return;
                }
            case 18:
                {
                    PreviewSurfaceSetup setup = (PreviewSurfaceSetup) turms_unused_var;
                    OutputSurfaceRequest request = (OutputSurfaceRequest) turms_unused_var2;
                    Completer notInUseListener = (Completer) this.turms_unused_var3;
                    PreviewSurfaceCallback surfaceCallback = setup.surfaceCallback;
                    OutputSurfaceRequest previousRequest = surfaceCallback.surfaceRequest;
                    // Any earlier request is declined before the new one is taken.
                    if (previousRequest != null) {
                        Objects.toString(previousRequest);
                        CommonUtils.isLoggable(3, "SurfaceViewImpl");
                        surfaceCallback.surfaceRequest.willNotProvideSurface();
                    }
                    // A pending release consumes the incoming request. It is declined and its
                    // cancellation completer is set, and the flag is cleared so only one request
                    // is consumed.
                    if (surfaceCallback.pendingRelease) {
                        surfaceCallback.pendingRelease = false;
                        request.willNotProvideSurface();
                        request.cancellationCompleter.set(null);
                    } else {
                        surfaceCallback.surfaceRequest = request;
                        surfaceCallback.surfaceNotInUseListener = notInUseListener;
                        Size size = request.resolution;
                        surfaceCallback.targetSize = size;
                        // wasSurfaceProvided is cleared for the new request before tryToComplete
                        // is called.
                        surfaceCallback.wasSurfaceProvided = false;
                        // If the surface cannot be completed yet, the holder is sized to the
                        // request resolution so a matching surface is produced later.
                        if (!surfaceCallback.tryToComplete()) {
                            CommonUtils.isLoggable(3, "SurfaceViewImpl");
                            surfaceCallback.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                        }
                    }
                    return;
                }
            case 19:
                {
                    FontLoaderTask loaderTask = (FontLoaderTask) turms_unused_var;
                    com.bumptech.glide.OooO0OO_2 loadCallback = (com.bumptech.glide.OooO0OO_2) turms_unused_var2;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.turms_unused_var3;
                    try {
                        FontProviderResult provider = FutureSupport.findFontProvider(loaderTask.context);
                        if (provider == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        FontMetadataLoader metadataLoader = (FontMetadataLoader) (MetadataLoader) provider.loader;
                        // The executor is assigned under the loader's lock.
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = executor;
                        }
                        ((MetadataLoader) provider.loader).load(new LoadCallback(loadCallback, executor));
                    } catch (Throwable e) {
                        loadCallback.Oooo0O0(e);
                        executor.shutdown();
                    }
                    return;
                }
            case 20:
                {
                    ViewGroup container = (ViewGroup) turms_unused_var;
                    View view = (View) turms_unused_var2;
                    AnimationEffect effect = (AnimationEffect) this.turms_unused_var3;
                    // The view transition is ended before the effect is marked complete.
                    container.endViewTransition(view);
                    ((TransitionOperation) effect.controller.operation).completeEffect(effect);
                    return;
                }
        }
    }

    /**
     * This selects case 10: init of the processor's renderer with range, with the result or a
     * RuntimeException delivered through completer.
     */
    public AreaSaveTaskLibraryCode(GlProcessor processor, ColorRange range, ResultCompleter completer) {
        this.selector = 10;
        Map map = Collections.EMPTY_MAP;
        this.turms_unused_var = processor;
        this.turms_unused_var2 = range;
        this.turms_unused_var3 = completer;
    }

    /**
     * This selects case 12, the dual-processor form of the same init.
     */
    public AreaSaveTaskLibraryCode(DualGlProcessor processor, ColorRange range, ResultCompleter completer) {
        this.selector = 12;
        Map map = Collections.EMPTY_MAP;
        this.turms_unused_var = processor;
        this.turms_unused_var2 = range;
        this.turms_unused_var3 = completer;
    }

    /**
     * The int argument is not stored. This constructor always selects case 14.
     */
    public AreaSaveTaskLibraryCode(EncodingCallback callback, int i, String str, Throwable th) {
        this.selector = 14;
        this.turms_unused_var = callback;
        this.turms_unused_var2 = str;
        this.turms_unused_var3 = th;
    }

}
