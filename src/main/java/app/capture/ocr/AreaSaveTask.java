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
import app.callback.IndexedTask;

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
import app.common.Toasts;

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

import app.functions.SaveCallback;
import app.functions.OpenCallback;
import functions.ResultCallback;

import app.database.dao.RecognitionAreaDao;
import app.database.dao.RecognitionAreaDaoImpl;
import app.dao.RegionDialogs;
import app.dao.BoxTextSelector;
import app.dao.LanguageHistoryDao;
import app.dao.LanguageHistoryDaoImpl;
import app.dao.DbQueries;
import app.dao.LanguageHistoryQuery;
import app.dao.OcrServerDao;
import app.dao.OcrServerDaoImpl;
import app.dao.OcrServerQuery;

import a11y.cyrerel.CyreRelManager;
import app.cyrerel.CyreRelManagerSwitchMap;
import app.cyrerel.TranslateTask;
import app.cyrerel.ImageTranslator;

import app.modes.DisplayMode;

import app.settings.Preferences;
import app.settings.PostedCallback;

import app.config.FeatureFlags;
import app.config.IndexedCallback;
import app.config.GlossaryDownloadCallback;

import app.debugmask.DebugMaskViewBuilder;

import app.mask.MaskViewBuilder;

import app.background.BackgroundRunner;

import app.threads.MainThread;

import app.dialogs.LanguageRouteRequest;
import app.dialogs.ResultNotifier;
import app.dialogs.LanguageDetectedHandler;

import app.areas.AreaUpdatedTask;

import app.arealist.AreaListAdapter;

import app.server.ServerCheckCallback;

import app.holders.ValueHolder;

import app.collections.JoinHelper;
import app.collections.SizeHelper;

import app.text.StringOps;

import app.platform.Dimensions;
import app.platform.AppLog;

import app.core.App;

import app.ocr.OcrTextBox;
import app.ocr.OcrWord;

import checks.Checks;

import app.util.Utils;

import app.observe.PairedCallback;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.lifecycle.Oooo00O;

import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.db.entity.RecognitionArea;
import com.ixbebex.db.entity.UseLanguageHistory;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.job.a11ymode.RootWindowNullException;
import com.ixbebex.proto.FileUploadToken;
import com.ixbebex.proto.GetUserGlossaryFileDownloadUrlResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

/**
 * A single Runnable whose behaviour is chosen by selector. The three Object fields hold that
 * case's arguments, and each case casts them to its own types. A mismatched argument throws
 * ClassCastException when the task runs.
 */
public final class AreaSaveTask implements Runnable {
    public final int selector;
    public final Object turms_unused_var;
    public final Object turms_unused_var2;
    public final Object turms_unused_var3;

    @Override
    public final void run() {
        // Cases 21, 22, 28 and the default chain together. The database work runs on the calling
        // thread, and the follow-up task is posted to the main thread with the next selector.
        switch (this.selector) {
            case 0:
                {
                    SessionStateCallbackAdapter adapter = (SessionStateCallbackAdapter) turms_unused_var;
                    CameraCaptureSession session = (CameraCaptureSession) turms_unused_var2;
                    Surface surface = (Surface) this.turms_unused_var3;
                    adapter.callback.onSurfacePrepared(session, surface);
                    return;
                }
            case 1:
                {
                    CameraControlCore control = (CameraControlCore) turms_unused_var;
                    Executor executor = (Executor) turms_unused_var2;
                    SessionCaptureCallback callback = (SessionCaptureCallback) this.turms_unused_var3;
                    CaptureCallbackSet callbackSet = control.captureCallbacks;
                    ((HashSet) callbackSet.callbacks).add(callback);
                    ((ArrayMap) callbackSet.executors).put(callback, executor);
                    return;
                }
            case 2:
                {
                    CaptureSessionHelper flashTask = (CaptureSessionHelper) turms_unused_var;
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
                    if (!focusControl.active) {
                        completer.setException(new CameraControl$OperationCanceledException("Camera is not active."));
                    } else {
                        Rect cropRegion = ((CompressionMethod) focusControl.cameraControl.zoomControl.cropRegionProvider).getCropSensorRegion();
                        Rational rational;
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
                            focusControl.currentAfState = 0;
                            boolean afAutoSupported = cameraControl.getSupportedAfMode(1) == 1 ? true : defaultAfAuto;
                            cameraControl.addCaptureResultListener(focusControl.sessionListener = new FocusResultListener(focusControl, afAutoSupported, sessionUpdateId));
                            // Each start gets a new id, which the scheduled handlers carry with
                            // them. A handler scheduled by an earlier start holds an older id than
                            // the counter.
                            long timeoutId = focusControl.focusTimeoutCounter + 1L;
                            focusControl.focusTimeoutCounter = timeoutId;
                            FailureHandler timeoutTask = new FailureHandler(focusControl, timeoutId, 1);
                            TimeUnit unit = TimeUnit.MILLISECONDS;
                            // The focus timeout is fixed at 5000 ms. The auto-cancel is scheduled
                            // only for a positive duration, so 0 or less disables it.
                            focusControl.focusTimeoutHandle = scheduler.schedule(timeoutTask, 5000L, unit);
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
                                configureFuture.addListener(new CallbackRunnable(0, configureFuture, failureCallback), executor);
                                // Listeners attached to the returned future cannot cancel the
                                // configuration underneath it.
                                configured = FutureUtils.nonCancellable(configureFuture);
                            }
                            // The new session is installed before configuration finishes. Later
                            // requests compare against it, not the old one.
                            recorder.encoderSession = newSession;
                            PairedCallback sessionCallback = new PairedCallback(12, handler, newSession, false);
                            configured.addListener(new CallbackRunnable(0, configured, sessionCallback), sequentialExecutor);
                            return;
                        }
                    }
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
                    int previousState = encoder.state;
                    // State 7 ends in release. Every other state returns to state 1, and states 5
                    // and 6 also restart with a fresh start time. State 6 is paused again after
                    // the restart.
                    if (previousState == 7) {
                        encoder.releaseInternal();
                    } else {
                        if (!encoder.flushedAfterEndOfStream) {
                            encoder.reset();
                        }
                        encoder.setState(1);
                        if (previousState == 5 || previousState == 6) {
                            encoder.timeProvider.getClass();
                            long startTime = Clock.uptimeUs();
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
                    map.put(observer, executor);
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
            case 21:
                {
                    RecognitionArea area = (RecognitionArea) turms_unused_var;
                    SaveCallback onFinished = (SaveCallback) turms_unused_var2;
                    Service service = (Service) this.turms_unused_var3;
                    // A null id means the area has never been stored, so it is inserted. Otherwise
                    // it is updated. Either way the result is posted to the main looper.
                    if (area.getId() == null) {
                        AppDatabase database = AppDatabase.instance;
                        List<Long> list;
                        RecognitionAreaDao areaDao;
                        if (database != null && (areaDao = database.recognitionAreaDao()) != null) {
                            RecognitionArea[] areas = {area};
                            list = ((RecognitionAreaDaoImpl) areaDao).insert(areas);
                        } else {
                            // With no database or DAO, a null list is posted, and case 22 reports
                            // it as a save failure.
                            list = null;
                        }
                        new Handler(Looper.getMainLooper()).post(new AreaSaveTask(list, onFinished, service, 22));
                    } else {
                        AppDatabase database = AppDatabase.instance;
                        if (database != null) {
                            RecognitionAreaDao areaDao = database.recognitionAreaDao();
                            if (areaDao != null) {
                                RecognitionArea[] areas = {area};
                                ((RecognitionAreaDaoImpl) areaDao).update(areas);
                            }
                        }
                        new Handler(Looper.getMainLooper()).post(new AreaUpdatedTask(onFinished, area));
                    }
                    return;
                }
            case 22:
                {
                    List list = (List) turms_unused_var;
                    SaveCallback onFinished = (SaveCallback) turms_unused_var2;
                    Context service = (Service) this.turms_unused_var3;
                    Collection collection = (Collection) list;
                    // Only a non-empty id list counts as success, and the first id is handed on. A
                    // null or empty list shows the save-failure toast and leaves the dialog open.
                    if (collection != null && !collection.isEmpty()) {
                        Dialog dialog = RegionDialogs.activeDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        RegionDialogs.activeDialog = null;
                        onFinished.invoke(Boolean.TRUE, list.get(0));
                    } else {
                        String string = service.getString(R.string.label_save_failure);
                        Toasts.show(string, true);
                    }
                    return;
                }
            case 23:
                {
                    RecognitionArea area = (RecognitionArea) turms_unused_var;
                    AreaListAdapter adapter = (AreaListAdapter) turms_unused_var2;
                    OpenCallback onOpened = (OpenCallback) this.turms_unused_var3;
                    // The last-used time is stamped before the update, so it is stored with the
                    // same write.
                    area.setLastUsedTime(System.currentTimeMillis());
                    AppDatabase database = AppDatabase.instance;
                    if (database != null) {
                        RecognitionAreaDao areaDao = database.recognitionAreaDao();
                        if (areaDao != null) {
                            RecognitionArea[] areas = {area};
                            ((RecognitionAreaDaoImpl) areaDao).update(areas);
                        }
                    }
                    new Handler(Looper.getMainLooper()).post(new PostedCallback(2, adapter, onOpened));
                    return;
                }
            case 24:
                {
                    ResultCallback callbackFun = (ResultCallback) turms_unused_var;
                    LanguageRouteRequest request = (LanguageRouteRequest) turms_unused_var2;
                    String baseLangItemId = (String) this.turms_unused_var3;
                    AppDatabase database = AppDatabase.instance;
                    // Without a history DAO, FALSE is reported, and the block below does nothing
                    // because it checks the DAO again.
                    if ((database != null ? database.languageHistoryDao() : null) == null) {
                        callbackFun.invoke(Boolean.FALSE);
                    }
                    AppDatabase database1 = AppDatabase.instance;
                    if (database1 != null) {
                        LanguageHistoryDao historyDao = database1.languageHistoryDao();
                        if (historyDao != null) {
                            try {
                                // The request's lock is held for the whole lookup and
                                // insert-or-update, and released in finally on every path.
                                request.lock.lock();
                                long currentTimeMillis = System.currentTimeMillis();
                                int fromLanguage = request.fromLanguage;
                                int toLanguage = request.toLanguage;
                                LanguageHistoryDaoImpl historyDaoImpl = (LanguageHistoryDaoImpl) historyDao;
                                UseLanguageHistory history = (UseLanguageHistory) DbQueries.query(historyDaoImpl.database,
                                        new LanguageHistoryQuery(fromLanguage, toLanguage, baseLangItemId)).fetch();
                                // The first use of a language pair inserts a row with both
                                // timestamps equal to now. A later use only moves the last-used
                                // time.
                                if (history == null) {
                                    UseLanguageHistory[] histories = new UseLanguageHistory[1];
                                    history = new UseLanguageHistory(null, baseLangItemId, request.fromLanguage, request.toLanguage,
                                            currentTimeMillis, currentTimeMillis, 1, null);
                                    histories[0] = history;
                                    historyDaoImpl.insert(histories);
                                } else {
                                    history.setLastUsedTime(currentTimeMillis);
                                    historyDaoImpl.update(history);
                                }
                                history.toString();
                                new Handler(Looper.getMainLooper()).post(new ResultNotifier(callbackFun, 0));
                            } catch (Exception e) {
                                e.toString();
                                callbackFun.invoke(Boolean.FALSE);
                            } finally {
                                request.lock.unlock();
                            }
                        }
                    }
                    return;
                }
            case 25:
                processCapturedRegions();
                return;
            case 26:
                {
                    FloatingWindowService service = (FloatingWindowService) turms_unused_var;
                    ValueHolder boxesRef = (ValueHolder) turms_unused_var2;
                    Bitmap bitmap = (Bitmap) this.turms_unused_var3;
                    List list = (List) boxesRef.value;
                    OooOoOO targetLanguage = Preferences.targetLanguage;
                    Object language = targetLanguage.OooO0Oo();
                    // With the target language "auto", the language is detected from the box texts
                    // first. Otherwise the stored language is passed straight to the translator.
                    if (language.equals("auto")) {
                        Iterable iterable = (Iterable) list;
                        ArrayList texts = new ArrayList<>(SizeHelper.sizeOrDefault(iterable, 10));
                        for (OcrTextBox box : (Iterable<OcrTextBox>) iterable) {
                            texts.add(box.text);
                        }
                        CommonUtils.detectLanguage(texts, new LanguageDetectedHandler(service, list, bitmap, 3));
                    } else {
                        Object selectedLanguage = targetLanguage.OooO0Oo();
                        ImageTranslator.translate(service, (String) selectedLanguage, list, bitmap);
                    }
                    return;
                }
            case 27:
                {
                    GetUserGlossaryFileDownloadUrlResponse response = (GetUserGlossaryFileDownloadUrlResponse) turms_unused_var;
                    File file = (File) turms_unused_var2;
                    GlossaryDownloadCallback onDone = (GlossaryDownloadCallback) this.turms_unused_var3;
                    FileUploadToken fileUploadToken = response.getFileUploadToken();
                    // The download goes to a sibling temporary file, and only a finished download
                    // is renamed over the target. For example, glossary.csv is downloaded as
                    // glossary.csv.tmp.
                    File file2 = new File(file.getParentFile(), StringUtils.concat(file.getName(), ".tmp"));
                    fileUploadToken.getPreSignUrl();
                    file2.toString();
                    try {
                        String preSignUrl = fileUploadToken.getPreSignUrl();
                        Utils.downloadFile(file2, preSignUrl);
                        fileUploadToken.getPreSignUrl();
                        file2.toString();
                        file.deleteOnExit();
                        file2.renameTo(file);
                    } catch (Exception e) {
                        AppLog.error("UserGlossaryManager",
                                CompatUtils.concat("download csv error:", e.getMessage()), e);
                    }
                    // The callback is posted whether or not the download succeeded.
                    new Handler(Looper.getMainLooper()).post(new Oooo00O(onDone, 19));
                    return;
                }
            case 28:
                {
                    String sourceIso974 = (String) turms_unused_var;
                    Long longVal = (Long) turms_unused_var2;
                    ServerCheckCallback callback = (ServerCheckCallback) this.turms_unused_var3;
                    AppDatabase database = AppDatabase.instance;
                    OcrServerItem item;
                    OcrServerDao serverDao;
                    if (database != null && (serverDao = database.ocrServerDao()) != null) {
                        item = (OcrServerItem) DbQueries.query(((OcrServerDaoImpl) serverDao).database,
                                new OcrServerQuery(sourceIso974, 0)).fetch();
                    } else {
                        item = null;
                    }
                    // The lookup runs here, and its result is judged on the main thread by the
                    // default case.
                    MainThread.get().post(new AreaSaveTask(item, longVal, callback, 29));
                    return;
                }
            default:
                {
                    OcrServerItem ocrServerItem = (OcrServerItem) turms_unused_var;
                    Long l = (Long) turms_unused_var2;
                    ServerCheckCallback callback = (ServerCheckCallback) this.turms_unused_var3;
                    // TRUE when the found item has an id other than l, or when l is null and an
                    // item exists. With an item of id 5, l = 5 gives FALSE, l = 7 gives TRUE, and
                    // l = null gives TRUE. No item gives FALSE.
                    if ((ocrServerItem != null ? ocrServerItem.getId() : null) != null && !Objects.equals(ocrServerItem.getId(), l)) {
                        callback.invoke(Boolean.TRUE);
                    } else if (l == null && ocrServerItem != null) {
                        callback.invoke(Boolean.TRUE);
                    } else {
                        callback.invoke(Boolean.FALSE);
                    }
                    return;
                }
        }
    }

    /**
     * The selector must match the argument types that run casts for that case.
     */
    public AreaSaveTask(Object obj, Object obj2, Object obj3, int i) {
        this.selector = i;
        this.turms_unused_var = obj;
        this.turms_unused_var2 = obj2;
        this.turms_unused_var3 = obj3;
    }

    public AreaSaveTask(GlProcessor processor, ColorRange range, ResultCompleter completer) {
        this.selector = 10;
        Map map = Collections.EMPTY_MAP;
        this.turms_unused_var = processor;
        this.turms_unused_var2 = range;
        this.turms_unused_var3 = completer;
    }

    public AreaSaveTask(DualGlProcessor processor, ColorRange range, ResultCompleter completer) {
        this.selector = 12;
        Map map = Collections.EMPTY_MAP;
        this.turms_unused_var = processor;
        this.turms_unused_var2 = range;
        this.turms_unused_var3 = completer;
    }

    /**
     * The int argument is not stored. This constructor always selects case 14.
     */
    public AreaSaveTask(EncodingCallback callback, int i, String str, Throwable th) {
        this.selector = 14;
        this.turms_unused_var = callback;
        this.turms_unused_var2 = str;
        this.turms_unused_var3 = th;
    }

    /**
     * Captures text boxes for rect and scanWindow, shifts them into region coordinates, and skips
     * the round when nothing changed meaningfully. Otherwise it hands the boxes to translation.
     * Every early exit ends the capture.
     */
    private final void processCapturedRegions() {
        Rect rect = (Rect) turms_unused_var;
        Rect scanWindow = (Rect) turms_unused_var2;
        FloatingWindowService service = (FloatingWindowService) this.turms_unused_var3;
        ArrayList lastBoxes = CyreRelManager.lastTransBoxes;
        ValueHolder boxesRef = new ValueHolder();
        List capturedBoxes;
        try {
            CaptureAccessibilityService captureAccessibilityService = CaptureAccessibilityService.instance;
            capturedBoxes = (List) (boxesRef.value = captureAccessibilityService.collectTextBoxes(rect, scanWindow));
        } catch (RootWindowNullException e) {
            new Handler(Looper.getMainLooper()).post(new IndexedTask(19));
            CyreRelManager.endCapture();
            return;
        }
        // Nothing recognized, or no active record, ends the capture without touching the previous
        // boxes.
        if (((List) capturedBoxes).isEmpty() || CyreRelManager.currentRecord == null) {
            CyreRelManager.endCapture();
            return;
        }
        // Shift every box into the coordinates of the region it was captured from.
        for (OcrTextBox box : (List<OcrTextBox>) boxesRef.value) {
            Rect specialRect;
            // Boxes with source index 0 came from rect and all others from scanWindow. A word at
            // (120,300,220,340) in a region at left 100, top 250 becomes (20,50,120,90).
            if (box.sourceIndex == 0) {
                specialRect = rect;
            } else {
                specialRect = scanWindow;
            }
            List list2 = box.lines;
            if (list2 != null) {
                for (OcrWord word : (List<OcrWord>) list2) {
                    Rect rect2 = word.bounds;
                    word.bounds = new Rect(rect2.left - specialRect.left, rect2.top - specialRect.top, rect2.right - specialRect.left, rect2.bottom - specialRect.top);
                }
            }
            Rect rect3 = box.bounds;
            box.bounds = new Rect(rect3.left - specialRect.left, rect3.top - specialRect.top, rect3.right - specialRect.left, rect3.bottom - specialRect.top);
            Rect rect4 = box.displayBounds;
            if (rect4 != null) {
                box.displayBounds = new Rect(rect4.left - specialRect.left, rect4.top - specialRect.top, rect4.right - specialRect.left, rect4.bottom - specialRect.top);
            }
        }
        // Checked after the offsets, so a round paused or stopped meanwhile is dropped before any
        // comparison.
        if (CyreRelManager.suspended || CyreRelManager.stopping) {
            CyreRelManager.endCapture();
            return;
        }
        JoinHelper.joinToString((Iterable) boxesRef.value, "\r\n\r\n", null, null, new BoxTextSelector(23), 30);
        if (((List) boxesRef.value).isEmpty()) {
            CyreRelManager.endCapture();
            return;
        }
        // forceTrans bypasses both the text and position comparisons.
        if (!CyreRelManager.forceTrans) {
            List currentBoxes = (List) boxesRef.value;
            ArrayList previousBoxes = CyreRelManager.lastTransBoxes;
            // Non-zero when every current text was already shown in the previous round.
            int sameTexts;
            if (previousBoxes.isEmpty()) {
                sameTexts = 0;
            } else {
                // Texts are compared after trimming, replacing each character in this class with a
                // space, and lower-casing with Locale.ROOT. "Hi, there" and "hi. there" both
                // become "hi  there", so they match.
                Pattern pattern = Pattern.compile("[_\\-,;:\\.\\/\\?\\[\\]\\{\\}\\|\\\\'\\\"\uff0c\u3002\uff1f\u2018\u201c\uff1b\uff1a\u3010\u3011{}\u2014\u2014\u3001]");
                Iterable iterable = (Iterable) currentBoxes;
                // Starts at 1 and drops to 0 as soon as any current box has no equal text among
                // the previous boxes. A new box with no match therefore always forces a
                // translation.
                sameTexts = 1;
                for (OcrTextBox box : (Iterable<OcrTextBox>) iterable) {
                    findMatch: {
                        if (previousBoxes == null || !previousBoxes.isEmpty()) {
                            int size = previousBoxes.size();
                            int index = 0;
                            String previousText;
                            String currentText;
                            do {
                                // Running out of previous boxes without an equal text means this
                                // box is new.
                                if (index >= size) {
                                    break findMatch;
                                }
                                Object previous = previousBoxes.get(index);
                                index++;
                                String trimmedPrevious = StringOps.trim(((OcrTextBox) previous).text).toString();
                                String cleanedPrevious = pattern.matcher(trimmedPrevious).replaceAll(" ");
                                Locale locale = Locale.ROOT;
                                previousText = cleanedPrevious.toLowerCase(locale);
                                String trimmedCurrent = StringOps.trim(box.text).toString();
                                String cleanedCurrent = pattern.matcher(trimmedCurrent).replaceAll(" ");
                                currentText = cleanedCurrent.toLowerCase(locale);
                            } while (!previousText.equals(currentText));
                            // A match was found, so move on to the next current box without
                            // clearing sameTexts.
                            continue;
                        }
                    }
                    String unmatchedText = box.text;
                    sameTexts = 0;
                }
                JoinHelper.joinToString(previousBoxes, "\r\n", null, null, new BoxTextSelector(26), 30);
                JoinHelper.joinToString(iterable, "\r\n", null, null, new BoxTextSelector(27), 30);
            }
            if (sameTexts != 0) {
                List boxes = (List) boxesRef.value;
                ArrayList previousList = CyreRelManager.lastTransBoxes;
                // Non-zero when the unchanged texts also kept their positions.
                int skipRound;
                if (previousList.isEmpty()) {
                    skipRound = 0;
                } else {
                    Pattern pattern = Pattern.compile("[_\\-,;:\\.\\/\\?\\[\\]\\{\\}\\|\\\\'\\\"\uff0c\u3002\uff1f\u2018\u201c\uff1b\uff1a\u3010\u3011{}\u2014\u2014\u3001]");
                    int movedCount = 0;
                    for (OcrTextBox box : (List<OcrTextBox>) boxes) {
                        int size = previousList.size();
                        int index = 0;
                        Object match;
                        String previousText;
                        String currentText;
                        do {
                            if (index >= size) {
                                match = null;
                                break;
                            }
                            match = previousList.get(index);
                            index++;
                            String trimmedPrevious = StringOps.trim(((OcrTextBox) match).text).toString();
                            String cleanedPrevious = pattern.matcher(trimmedPrevious).replaceAll(" ");
                            Locale locale = Locale.ROOT;
                            previousText = cleanedPrevious.toLowerCase(locale);
                            String trimmedCurrent = StringOps.trim(box.text).toString();
                            String cleanedCurrent = pattern.matcher(trimmedCurrent).replaceAll(" ");
                            currentText = cleanedCurrent.toLowerCase(locale);
                        } while (!previousText.equals(currentText));
                        OcrTextBox lastTransBox = (OcrTextBox) match;
                        if (lastTransBox != null) {
                            String lastText = box.text;
                        }
                        if (lastTransBox != null) {
                            Rect rect5 = lastTransBox.displayBounds;
                            if (rect5 == null) {
                                rect5 = lastTransBox.bounds;
                            }
                            Rect rect6 = box.displayBounds;
                            if (rect6 == null) {
                                rect6 = box.bounds;
                            }
                            Objects.toString(rect5);
                            Objects.toString(rect6);
                            ContextWrapper wrapper = App.appContext;
                            Context baseContext = wrapper.getBaseContext();
                            int threshold = Dimensions.dpToPx(baseContext, 8.0F);
                            // A box counts as moved when any edge shifted by at least the
                            // threshold. The display bounds are used when present and the raw
                            // bounds otherwise, for both the old and the new box.
                            if (Math.abs(rect5.left - rect6.left) >= threshold || Math.abs(rect5.right - rect6.right) >= threshold
                                    || Math.abs(rect5.top - rect6.top) >= threshold
                                    || Math.abs(rect5.bottom - rect6.bottom) >= threshold) {
                                movedCount++;
                            }
                        }
                    }
                    // Skip this round only if fewer than half the matched boxes moved, and either
                    // there are more than three boxes or none moved. With 4 boxes and 1 moved,
                    // 0.25 < 0.5 and size > 3, so the round is skipped. With 3 boxes and 1 moved,
                    // it is translated again. With 3 boxes and 0 moved, it is skipped. With 2
                    // boxes and 1 moved, 0.5 is not below 0.5, so it is translated. Boxes with no
                    // text match still count in the size.
                    skipRound = !((float) movedCount / boxes.size() >= 0.5F) && (boxes.size() > 3 || movedCount < 1) ? 1 : 0;
                    boxes.size();
                    JoinHelper.joinToString(previousList, "\r\n", null, null, new BoxTextSelector(24), 30);
                    JoinHelper.joinToString((Iterable) boxes, "\r\n", null, null, new BoxTextSelector(25), 30);
                }
                if (skipRound != 0) {
                    CyreRelManager.endCapture();
                    return;
                }
            }
        }
        // The previous boxes are replaced only when this round goes on to be translated. Skipped
        // rounds keep the older set to compare against.
        ArrayList arrayList3 = CyreRelManager.lastTransBoxes;
        arrayList3.clear();
        arrayList3.addAll((Collection) boxesRef.value);
        // forceTrans applies to a single round and is cleared here.
        if (CyreRelManager.forceTrans) {
            AppLog.info("A11yModeAutoTransManager", "set forceTrans = false");
            CyreRelManager.forceTrans = false;
        }
        DisplayMode displayMode = (DisplayMode) Preferences.displayMode.OooO0Oo();
        // A null display mode maps to -1, so it takes the translateBoxes path like every mode
        // other than the one mapped to 1.
        if ((displayMode == null ? -1 : CyreRelManagerSwitchMap.$SwitchMap$app$modes$DisplayMode[displayMode.ordinal()]) != 1) {
            TransJobRecord transJobRecord4 = CyreRelManager.currentRecord;
            CyreRelManager.translateBoxes(service, transJobRecord4.getRecordId(), (List) boxesRef.value, null, null);
            return;
        }
        ContextWrapper appWrapper = App.appContext;
        Context appContext = appWrapper.getBaseContext();
        PackageManager packageManager = appContext.getPackageManager();
        String versionName;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
            // If the package lookup fails, "0" is used, which never contains "snapshot", so the
            // normal builder is chosen.
            versionName = "0";
        }
        chooseBuilder: {
            // The debug builder is used only when the version name contains "snapshot", ignoring
            // case, and the overlay preference is on.
            if (StringOps.contains(versionName, "snapshot", true)) {
                Object debugOverlay = Preferences.snapshotOverlay.OooO0Oo();
                if ((Boolean) debugOverlay) {
                    TransJobRecord transJobRecord = CyreRelManager.currentRecord;
                    ContextWrapper contextWrapper = FloatingWindowService.floatingContext;
                    Context baseContext = contextWrapper.getBaseContext();
                    Object overlayStyle = Preferences.overlayStyle.OooO0Oo();
                    ((Number) overlayStyle).intValue();
                    transJobRecord.setTransMaskViewBuilder(new DebugMaskViewBuilder(baseContext));
                    break chooseBuilder;
                }
            }
            TransJobRecord transJobRecord3 = CyreRelManager.currentRecord;
            ContextWrapper contextWrapper2 = FloatingWindowService.floatingContext;
            Context baseContext2 = contextWrapper2.getBaseContext();
            transJobRecord3.setTransMaskViewBuilder(new MaskViewBuilder(baseContext2));
        }
        // With the flag off, the translation runs inline on this thread. With it on, it is handed
        // to the background runner.
        if (!(Boolean) FeatureFlags.asyncTranslate.get()) {
            TransJobRecord transJobRecord2 = CyreRelManager.currentRecord;
            CyreRelManager.translateInMask(service, transJobRecord2.getRecordId(), (List) boxesRef.value);
        } else {
            TranslateTask translateTask = new TranslateTask(service, boxesRef, 0);
            BackgroundRunner.INSTANCE.submit(new Oooo00O(translateTask, 16));
        }
    }
}
