/*
 * Routes many unrelated callback interfaces through one object: the integer kind, fixed at
 * construction, picks the branch each interface method runs, and target and extra hold the two
 * objects that branch casts and uses. Most methods switch on kind, list a few explicit cases and
 * send every other value to a default branch, so an unlisted kind reaches the default of whichever
 * method is called and casts target and extra to that branch's types. onResult and applyConfig
 * ignore kind and always use the same pair of types. The three fields are final, so an instance
 * keeps one behaviour for its whole life.
 */
package app.callback;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.floating.view.CommonStateLayout;
import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.GetFileUploadTokenRequest;
import com.ixbebex.ui.common.PopSelectAndCropPictureActivity;
import com.ixbebex.ui.customer_service.CustomerServiceActivity;
import com.ixbebex.ui.settings.UserProfileEditionActivity;
import com.ixbebex.widget.CertifiableProfileView;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import builders.TokenType;

/**
 * Shared callback whose behaviour is selected by {@link #kind}.
 */
public final class CropCallback implements futures.CameraCallbackHolder, resolvers.CompleterCallback,
        capture.ImageCallbackListener, camera.CameraFrameListener,
        rxfunctions.CallbackAware, failurelisteners.OnFailureListener, rxfunctions.Callback,
        taskfailures.OnFailureListener2, reactive.Subscriber,
        lorrirex.Consumer2, asyncfutures.RequestEncoder {
    /**
     * Selects the branch in every switching method. It must agree with the method the instance is
     * handed to and with the types stored in target and extra; a mismatch makes the casts throw
     * ClassCastException.
     */
    public final int kind;
    /**
     * First operand of the chosen branch; its type depends on kind, for example a GlRenderer for
     * kind 9 or a CaptureResultListener for kind 15.
     */
    public final Object target;
    /**
     * Second operand of the chosen branch, for example the camera session for kind 9 or the waiter
     * list for kind 15.
     */
    public final Object extra;

    /**
     * Stores the three values unchecked, so the caller alone keeps kind, target and extra
     * consistent.
     */
    public CropCallback(int kind,
                        Object target,
                        Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Builds a kind 9 instance whose startOperation initializes this renderer with the session on
     * the renderer's GL thread.
     */
    public CropCallback(gl.GlRenderer renderer, camera.CameraSession session) {
        this.kind = 9;
        Map map = Collections.EMPTY_MAP;
        this.target = renderer;
        this.extra = session;
    }

    /**
     * Same as the kind 9 constructor but for the base renderer type, under kind 11.
     */
    public CropCallback(glbase.GlRendererBase renderer, camera.CameraSession session) {
        this.kind = 11;
        Map map = Collections.EMPTY_MAP;
        this.target = renderer;
        this.extra = session;
    }

    /**
     * Keeps only the listener and the list; startOperation kind 15 later puts a CaptureWaiter into
     * that list and registers it on the listener.
     */
    public CropCallback(textureview.PreviewHost host, capture.CaptureResultListener listener, ArrayList list) {
        this.kind = 15;
        this.target = listener;
        this.extra = list;
    }

    /**
     * Stores the overlay and the list under kind 20, the branch run reads.
     */
    public CropCallback(app.ocr.job.TransOverlayBase transOverlay, String name, ArrayList list) {
        this.kind = 20;
        this.target = transOverlay;
        this.extra = list;
    }

    /**
     * Forwards target, not the incoming image, to the listener held in extra; kind 5 treats target
     * as an ImageHolder and every other kind treats it as a CameraRunnable.
     */
    @Override
    public void deliver(capture.CameraImage cameraImage) {
        switch (this.kind) {
            case 5:
                {
                    app.camera.ImageHolder imageHolder = (app.camera.ImageHolder) this.target;
                    capture.ImageCallbackListener imageCallbackListener = (capture.ImageCallbackListener) this.extra;
                    imageCallbackListener.deliver(imageHolder);
                    return;
                }
            default:
                {
                    camerarunnables.CameraRunnable cameraRunnable = (camerarunnables.CameraRunnable) this.target;
                    capture.ImageCallbackListener imageCallbackListener = (capture.ImageCallbackListener) this.extra;
                    imageCallbackListener.deliver(cameraRunnable);
                    return;
                }
        }
    }

    /**
     * Links an asynchronous result to a completer. An incoming exception fails the completer at
     * once; otherwise the transform maps the value to another Completer, whose outcome
     * completeWith passes on under the same dispatcher.
     */
    @Override
    public void onResult(Exception exc,
                         Object obj,
                         dispatch.CallbackDispatcher dispatcher) {
        asyncfutures.Completer completer = (asyncfutures.Completer) this.target;
        asyncfutures.TransformFunction transform = (asyncfutures.TransformFunction) this.extra;
        if (exc != null) {
            completer.fail(exc, null, dispatcher);
            return;
        }
        asyncfutures.Completer transformed;
        // A throwing transform fails the completer instead of escaping to the caller, so the
        // completer is settled on every path.
        try {
            transformed = transform.transform(obj);
        } catch (Exception e) {
            completer.fail(e, null, dispatcher);
            return;
        }
        completer.completeWith(transformed, dispatcher);
    }

    /**
     * Handles the picker's result, where obj is a Boolean success flag. Only kind 27 is supported;
     * a false flag or a missing uri shows the error layout instead of uploading.
     */
    @Override
    public void onPictureChosen(Object obj) {
        switch (this.kind) {
            case 27:
                {
                    Uri originalUri = (Uri) this.target;
                    PopSelectAndCropPictureActivity activity = (PopSelectAndCropPictureActivity) this.extra;
                    lazyvalue.ValueHolder mode = activity.mode;
                    if ((Boolean) obj) {
                        if (originalUri != null) {
                            int flag = PopSelectAndCropPictureActivity.DEFAULT_FLAG;
                            // Only mode 3 starts the upload; with any other mode a valid uri does
                            // nothing here. The same mode value also chooses the token type, so
                            // mode 3 requests TokenType.forValue(3).
                            if (((Number) mode.getValue()).intValue() == 3) {
                                Object[] logArgs = new Object[1];
                                String path = originalUri.getPath();
                                String logTag = activity.logTag;
                                user.UserManager userManager = user.UserManager.INSTANCE;
                                logArgs[0] = "updateCustomIcon begin, uid:" + user.UserManager.getUserBase().getUid()
                                        + ", url:" + path;
                                app.activity.Logger.info(logTag, logArgs);
                                // The file is built from the uri's path and handed to the
                                // DialogResultHandler that maps the token response.
                                File file = new File(path);
                                String string = activity.getString(R.string.label_floating_custom_icon_saving);
                                // The loading dialog appears before the request is built; the
                                // IconUploadCallback instances with codes 1 and 2 become the
                                // success and error handlers of the subscription.
                                app.dialog.DialogHelper.showLoadingDialog(activity, string);
                                builders.GetFileUploadTokenRequestBuilder newBuilder = GetFileUploadTokenRequest.newBuilder();
                                newBuilder.setContext(user.UserManager.getRequestContext());
                                newBuilder.setFileName(NativeLib.Companion.getKey(appconfig.AppKeys.UPLOAD_KEY));
                                newBuilder.setFileContent(builders.FileFormat.IMAGE_PNG.getNumber());
                                newBuilder.setTokenType(TokenType.forValue(((Number) mode.getValue()).intValue()));
                                newBuilder.setMaxSize(1);
                                GetFileUploadTokenRequest request = (GetFileUploadTokenRequest) newBuilder.build();
                                reactive.Stream tokenStream = upload.FileUploadApi.INSTANCE.getUploadToken(request);
                                reactive.TaskScheduler ioScheduler = schedulers.SchedulerPool.IO;
                                // Subscribing and observing both use the IO scheduler, so the
                                // request, the mapper and both handlers run off the calling
                                // thread.
                                reactive.Stream scheduledStream = tokenStream.subscribeOn(ioScheduler).observeOn(ioScheduler);
                                app.dialog.DialogResultHandler resultHandler = new app.dialog.DialogResultHandler(0, activity, file);
                                rxadapters.LambdaAdapter mapper = new rxadapters.LambdaAdapter(resultHandler, 23);
                                app.dialog.IconUploadCallback successCallback = new app.dialog.IconUploadCallback(activity, 1);
                                rxadapters.LambdaAdapter onSuccess = new rxadapters.LambdaAdapter(successCallback, 24);
                                app.dialog.IconUploadCallback errorCallback = new app.dialog.IconUploadCallback(activity, 2);
                                rxadapters.LambdaAdapter onError = new rxadapters.LambdaAdapter(errorCallback, 25);
                                rxbase.Completion onComplete = rxinternal.RxDefaults.NO_OP;
                                // The observer receives each token response only after MapObserver
                                // has applied the mapper; completion goes to a no-op.
                                rxobservers.CallbackObserver observer = new rxobservers.CallbackObserver(onSuccess, onError, onComplete);
                                try {
                                    // subscribeActual is called directly, so failures thrown while
                                    // subscribing are handled below instead of reaching the
                                    // observer.
                                    scheduledStream.subscribeActual(new emitters.MapObserver(observer, mapper, 0));
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    // other failures are reported and rethrown wrapped in a NullPointerException
                                    rxerrors.FatalErrors.throwIfFatal(e);
                                    rxplugins.ErrorHooks.onError(e);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(e);
                                    throw wrapped;
                                }
                            }
                        } else {
                            // A success flag with a null uri also ends on the error layout.
                            bindings.CropPictureBinding binding = activity.binding;
                            ((LinearLayout) binding.errorLayout).setVisibility(View.VISIBLE);
                        }
                    } else {
                        bindings.CropPictureBinding binding = activity.binding;
                        ((LinearLayout) binding.errorLayout).setVisibility(View.VISIBLE);
                    }
                    return;
                }
            default:
                // The avatar crop's result (UserProfileEditionActivity) stands in
                // app.callback.CallbackDispatcher kind 28.
                throw new IllegalStateException("onPictureChosen kind " + this.kind);
        }
    }

    /**
     * Chooses the renderer's input format: YUV only when the surface format requires it and the
     * camera config reports yuvCapable, so requiresYuv true with yuvCapable false gives DEFAULT.
     * Before changing anything it checks that the pipeline is initialized and that the call runs
     * on its GL thread.
     */
    @Override
    public void applyConfig(camera.CameraConfig cameraConfig) {
        gl.GlRenderer glRenderer = (gl.GlRenderer) this.target;
        app.camera.SurfaceConfig surfaceConfig = (app.camera.SurfaceConfig) this.extra;
        glutil.InputFormat mode;
        if (surfaceConfig.format.requiresYuv() && cameraConfig.yuvCapable) {
            mode = glutil.InputFormat.YUV;
        } else {
            mode = glutil.InputFormat.DEFAULT;
        }
        glpipeline.GlPipeline pipeline = glRenderer.pipeline;
        glutil.GlChecks.checkState((AtomicBoolean) pipeline.initialized, true);
        glutil.GlChecks.checkGlThread((Thread) pipeline.glThread);
        // Reconfiguring only on a real change means repeated calls with the same config leave the
        // pipeline's output surface untouched.
        if ((glutil.InputFormat) pipeline.inputFormat != mode) {
            pipeline.inputFormat = mode;
            pipeline.reconfigure(pipeline.outputSurface);
        }
    }

    /**
     * Runs one RPC through the invoker on the stub held in extra, then emits the single response
     * and completes. Kind 22 uses a 10 second deadline and adds the interceptor only for a
     * logged-in user; every other kind uses a 15 second deadline.
     */
    @Override
    public void subscribe(emitters.Emitter emitter) {
        ocrnet.RpcInvoker invoker = (ocrnet.RpcInvoker) this.target;
        switch (this.kind) {
            case 22:
                {
                    core.RpcStub stub = (ocrstub.OcrStub) this.extra;
                    try {
                        user.UserManager userManager = user.UserManager.INSTANCE;
                        rpcbase.ConfiguredStub configuredStub;
                        if (user.UserManager.isLoggedIn()) {
                            TimeUnit unit = TimeUnit.SECONDS;
                            configuredStub = (rpcbase.ConfiguredStub) ((rpcbase.ConfiguredStub) stub.withDeadlineSeconds(10L))
                                    .withInterceptor(ocrnet.Interceptors.create());
                        } else {
                            TimeUnit unit = TimeUnit.SECONDS;
                            configuredStub = (rpcbase.ConfiguredStub) stub.withDeadlineSeconds(10L);
                        }
                        // invoke runs on the subscribing thread and returns the response, which
                        // becomes the stream's only item.
                        Object response = invoker.invoke(configuredStub);
                        emitter.toString();
                        Objects.toString(response);
                        emitter.next(response);
                        emitter.complete();
                    } catch (StatusRuntimeException e) {
                        if (!emitter.isDisposed()) {
                            Object[] logArgs = new Object[1];
                            rpcstatus.CallStatus status = e.status;
                            logArgs[0] = "catchStatusRuntimeException, throwable:" + status + "," + e;
                            app.activity.Logger.warn("OcrServerNet", logArgs);
                            // Posting OcrErrorEvent(1) lets other subscribers of the event hub
                            // react to the failed call, not only this stream.
                            events.EventHub.getInstance().post(new ocrevents.OcrErrorEvent(1));
                            emitter.error(new StatusException(status, e.trailers));
                            emitter.complete();
                        }
                    } catch (Exception e) {
                        e.toString();
                        if (!emitter.isDisposed()) {
                            emitter.error(e);
                            emitter.complete();
                        }
                    }
                    return;
                }
            default:
                {
                    core.RpcStub stub = (servicestub.ServiceStub) this.extra;
                    try {
                        TimeUnit unit = TimeUnit.SECONDS;
                        Object response = invoker.invoke(stub.withDeadlineSeconds(15L));
                        emitter.toString();
                        Objects.toString(response);
                        emitter.next(response);
                        emitter.complete();
                    } catch (StatusRuntimeException e) {
                        if (!emitter.isDisposed()) {
                            errorbase.ErrorHandler errorHandler = neterrors.ServerErrors.INSTANCE;
                            // In the default branch, ServerErrors handles the failure before it is
                            // emitted.
                            neterrors.ServerErrors.handle(e);
                            emitter.error(new StatusException(e.status, e.trailers));
                            emitter.complete();
                        }
                    } catch (Exception e) {
                        e.toString();
                        if (!emitter.isDisposed()) {
                            emitter.error(e);
                            emitter.complete();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Each branch starts or registers work that later settles the completer, then returns a tag
     * string naming the operation; the completer is never settled synchronously here.
     */
    @Override
    public Object startOperation(resolvers.OperationCallback completer) {
        switch (this.kind) {
            case 1:
                {
                    ProcessHolder processHolder = (ProcessHolder) this.target;
                    AtomicReference atomicReference = (AtomicReference) this.extra;
                    // Kind 1 queues an OperationRunnable with code 2 on the IO executor, carrying
                    // the holder, the shared AtomicReference and the completer.
                    com.bumptech.glide.CameraExecutors.ioExecutor().execute(new tasks.OperationRunnable(processHolder, atomicReference, completer, 2));
                    return "OnScreenFlashStart";
                }
            case 3:
                {
                    FocusHolder focusHolder = (FocusHolder) this.target;
                    camera.FocusCallback focusCallback = (camera.FocusCallback) this.extra;
                    // Kind 3 runs on the holder's own executor, not a shared one.
                    focusHolder.executor.execute(new tasks.OperationRunnable(focusHolder, completer, focusCallback, 3));
                    return "startFocusAndMetering";
                }
            case 4:
                {
                    camera.CameraInitializer cameraInitializer = (camera.CameraInitializer) this.target;
                    uikit.CameraConfigProvider configProvider = (uikit.CameraConfigProvider) this.extra;
                    Executor executor = cameraInitializer.executor;
                    // The start time is taken now, at request time, and passed with the executor
                    // into the init task.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    executor.execute(new camera.InitTask(cameraInitializer, configProvider, executor, 1, completer, elapsedRealtime));
                    return "CameraX initInternal";
                }
            case 6:
                {
                    // Kind 6 starts nothing; it only stores the completer in the AtomicReference
                    // for whoever reads it later, and the tag carries the config's hash code to
                    // tell requests apart.
                    app.camera.SurfaceConfig surfaceConfig = (app.camera.SurfaceConfig) this.target;
                    ((AtomicReference) this.extra).set(completer);
                    return "SurfaceRequest-surface-recreation(" + surfaceConfig.hashCode() + ")";
                }
            case 9:
                {
                    gl.GlRenderer glRenderer = (gl.GlRenderer) this.target;
                    camera.CameraSession cameraSession = (camera.CameraSession) this.extra;
                    Map map = Collections.EMPTY_MAP;
                    // Kind 9 and kind 11 run initialization on the renderer's GL thread, with an
                    // ErrorMessageFormatter(0) as the second argument.
                    glRenderer.runOnGlThread(new tasks.OperationRunnable(glRenderer, cameraSession, completer), new ErrorMessageFormatter(0));
                    return "Init GlRenderer";
                }
            case 11:
                {
                    glbase.GlRendererBase glRendererBase = (glbase.GlRendererBase) this.target;
                    camera.CameraSession cameraSession = (camera.CameraSession) this.extra;
                    Map map = Collections.EMPTY_MAP;
                    glRendererBase.runOnGlThread(new tasks.OperationRunnable(glRendererBase, cameraSession, completer), new ErrorMessageFormatter(0));
                    return "Init GlRenderer";
                }
            case 13:
                {
                    provider.CameraProviderHolder cameraProviderHolder = (provider.CameraProviderHolder) this.target;
                    camera.CameraInitializer cameraInitializer = (camera.CameraInitializer) this.extra;
                    // Kind 13 holds the holder's lock while chaining onto the existing initFuture,
                    // so initialization is appended to that future rather than started alone. Both
                    // the transform and the listener use direct executors and run on whichever
                    // thread completes the previous stage.
                    synchronized (cameraProviderHolder.lock) {
                        futures.FutureChain chain = futures.FutureChain.from(cameraProviderHolder.initFuture);
                        provider.InitFunction initFunction = new provider.InitFunction(cameraInitializer, 1);
                        CallbackAdapter callbackAdapter = new CallbackAdapter(initFunction, 21);
                        exec.CameraExecutor transformExecutor = com.bumptech.glide.CameraExecutors.directExecutor();
                        futures.FutureChain transformed = futures.FutureUtils.transformAsync(chain, callbackAdapter, transformExecutor);
                        // The CameraRunnable with code 14 receives the completer and runs as a
                        // listener once the chained future finishes.
                        camerarunnables.CameraRunnable cameraRunnable = new camerarunnables.CameraRunnable(14, completer, cameraInitializer, false);
                        exec.CameraExecutor listenerExecutor = com.bumptech.glide.CameraExecutors.directExecutor();
                        transformed.addListener(new futures.FutureListenerTask(0, transformed, cameraRunnable), listenerExecutor);
                    }
                    return "ProcessCameraProvider-initializeCameraX";
                }
            case 14:
                {
                    core.PendingHolder pendingHolder = (core.PendingHolder) this.target;
                    Object value = this.extra;
                    // The holder keeps at most one PendingValue; the tag returned is the value
                    // with a fixed prefix.
                    pending.PendingValue previous = (pending.PendingValue) pendingHolder.value;
                    if (previous != null) {
                        // a newer value replaces the one still waiting
                        ((resolvers.OperationCallback) previous.completer).cancel();
                    }
                    pendingHolder.value = new pending.PendingValue(completer, value);
                    return util.Labels.prefixed(value, "PendingValue ");
                }
            case 15:
                {
                    capture.CaptureResultListener captureResultListener = (capture.CaptureResultListener) this.target;
                    ArrayList arrayList = (ArrayList) this.extra;
                    // Kind 15 adds the waiter to the list before registering it, so the list
                    // already holds it if the listener fires at once on the direct executor.
                    CaptureWaiter captureWaiter = new CaptureWaiter(completer, captureResultListener);
                    arrayList.add(captureWaiter);
                    ((capture.CaptureResultListener) captureResultListener).addListener(com.bumptech.glide.CameraExecutors.directExecutor(), captureWaiter);
                    return "waitForCaptureResult";
                }
            default:
                {
                    // The default branch hands the surface to the texture view's current surface
                    // request; CompleterListener wraps the completer so the request's result
                    // settles it.
                    textureview.TextureViewImpl textureView = (textureview.TextureViewImpl) this.target;
                    Surface surface = (Surface) this.extra;
                    camera.CameraLog.isLoggable(3, "TextureViewImpl");
                    textureView.surfaceRequest.provideSurface(surface, com.bumptech.glide.CameraExecutors.directExecutor(), new glpipeline.CompleterListener(completer, 3));
                    return "provideSurface[request=" + textureView.surfaceRequest + " surface=" + surface + "]";
                }
        }
    }

    /**
     * Receives a value whose meaning depends on kind: a Boolean grant for 17, or a nullable
     * Throwable for 19 and the default, where null means success.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 17:
                {
                    Activity activity = (permissions.PermissionActivity) this.target;
                    String str = (String) this.extra;
                    // On a grant the activity finishes, and the flag is recorded only when the
                    // granted permission is the storage permission for this SDK level: 33 and up
                    // expect READ_MEDIA_IMAGES, 30 to 32 READ_EXTERNAL_STORAGE, lower
                    // WRITE_EXTERNAL_STORAGE. On SDK 31 a grant of WRITE_EXTERNAL_STORAGE finishes
                    // the activity but leaves the flag unset.
                    if ((Boolean) obj) {
                        activity.finish();
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (str.equals(sdkInt >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                                : sdkInt >= 30 ? "android.permission.READ_EXTERNAL_STORAGE"
                                : "android.permission.WRITE_EXTERNAL_STORAGE")) {
                            app.task4.SettingsDefaults.storagePermissionGranted.setValue(Boolean.TRUE);
                        }
                    } else {
                        // A denial shows a toast built from the custom layout, then hands the
                        // activity to onPermissionDenied.
                        Toast toast = new Toast(activity);
                        toast.setView(LayoutInflater.from(activity).inflate(R.layout.layout_toast, null));
                        View view = toast.getView();
                        ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.tips_permission_wes_denied);
                        toasts.ToastHelper.show(toast, 17, 0, 0, 1);
                        helpers.Helpers.onPermissionDenied(activity);
                    }
                    return;
                }
            case 19:
                {
                    lists.ListController listController = (lists.ListController) this.target;
                    rxfunctions.CallbackAware callbackAware = (rxfunctions.CallbackAware) this.extra;
                    Throwable th = (Throwable) obj;
                    CommonStateLayout commonStateLayout = listController.stateLayout;
                    // Kind 19 shows the empty state only on success with no items, content on
                    // success with items, and the error state on any throwable; the chained
                    // callback then gets the same throwable.
                    if (th == null) {
                        if (listController.items.isEmpty()) {
                            commonStateLayout.showEmpty();
                        } else {
                            commonStateLayout.showContent();
                        }
                    } else {
                        commonStateLayout.showError();
                    }
                    if (callbackAware != null) {
                        callbackAware.accept(th);
                    }
                    return;
                }
            default:
                {
                    CustomerServiceActivity customerServiceActivity = (CustomerServiceActivity) this.target;
                    rxfunctions.CallbackAware callbackAware = (rxfunctions.CallbackAware) this.extra;
                    Throwable th = (Throwable) obj;
                    int flag = CustomerServiceActivity.DEFAULT_FLAG;
                    // The default branch ends the refresh indicator first, then shows content or
                    // error; unlike kind 19 it has no empty state.
                    customerServiceActivity.getRefreshLayout().finishRefresh();
                    if (th == null) {
                        customerServiceActivity.getStateLayout().showContent();
                    } else {
                        customerServiceActivity.getStateLayout().showError();
                    }
                    if (callbackAware != null) {
                        callbackAware.accept(th);
                    }
                    return;
                }
        }
    }

    /**
     * Returns the future for the next step of a chain; obj is ignored or treated as Void.
     */
    @Override
    public listenable.ResultFuture apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    PendingOperation pendingOperation = (PendingOperation) this.target;
                    capture.OperationListener operationListener = (camera.RequestListener) this.extra;
                    Void unused = (Void) obj;
                    // Kind 0 prepares the operation before reporting it as started, then returns
                    // the operation's own future.
                    pendingOperation.prepare();
                    operationListener.onStarted();
                    return pendingOperation.getFuture();
                }
            case 2:
                {
                    ProcessHolder processHolder = (ProcessHolder) this.target;
                    resolvers.CompleterCallbackTwo completerCallbackTwo = (resolvers.CompleterCallbackTwo) this.extra;
                    // Kind 2 turns 3 seconds into 3000 ms and schedules a TimeoutResolver on the
                    // holder's scheduler, so the returned future is tied to that timeout.
                    long toMillis = TimeUnit.SECONDS.toMillis(3L);
                    ScheduledExecutorService service = processHolder.scheduler;
                    return helpers.Helpers.getFuture(new futures.TimeoutResolver(completerCallbackTwo, service, toMillis, 0));
                }
            default:
                {
                    capture.CaptureNode captureNode = (capture.CaptureNode) this.target;
                    ArrayList list = (ArrayList) this.extra;
                    Void unused = (Void) obj;
                    CallbackAdapter callbackAdapter = (CallbackAdapter) captureNode.callbackAdapter;
                    // Reads JPEG quality and rotation from the first capture config, so the list
                    // must not be empty or get(0) throws. retrieveOption throws
                    // IllegalArgumentException for an unset option, which keeps the defaults 100
                    // and 0; a config holding only rotation 90 yields quality 100 and rotation 90.
                    capture.Config qualityConfig = ((capture.CaptureConfig) list.get(0)).options;
                    capture.ConfigOption qualityOption = capture.CaptureConfig.OPTION_JPEG_QUALITY;
                    Object quality = 100;
                    try {
                        quality = qualityConfig.retrieveOption(qualityOption);
                    } catch (IllegalArgumentException e) {
                        // option not set: the default stays
                    }
                    Integer qualityValue = (Integer) quality;
                    int jpegQuality = qualityValue;
                    capture.Config rotationConfig = ((capture.CaptureConfig) list.get(0)).options;
                    capture.ConfigOption rotationOption = capture.CaptureConfig.OPTION_ROTATION;
                    Object rotation = 0;
                    try {
                        rotation = rotationConfig.retrieveOption(rotationOption);
                    } catch (IllegalArgumentException e) {
                        // option not set: the default stays
                    }
                    Integer rotationValue = (Integer) rotation;
                    int rotationDegrees = rotationValue;
                    core.PipelineHandle pipelineHandle = ((pipelinehandles.PipelineOwner) callbackAdapter.target).pipelineHandle;
                    listenable.ResultFuture future;
                    // Without a pipeline handle the result is a future that has already failed
                    // with a fixed message; otherwise a PictureRequest on the handle's renderer is
                    // wrapped by nonCancellable.
                    if (pipelineHandle != null) {
                        gl.GlRenderer glRenderer = (gl.GlRenderer) pipelineHandle.renderer;
                        future = futures.FutureUtils.nonCancellable(helpers.Helpers.getFuture(new gl.PictureRequest(glRenderer, jpegQuality,
                                rotationDegrees)));
                    } else {
                        Exception e = new Exception("Failed to take picture: pipeline is not ready.");
                        future = new futures.FailedFuture(e, 1);
                    }
                    return future;
                }
        }
    }

    /**
     * Reports a failure. Kind 18 only logs the source and target languages with the exception, so
     * no caller callback runs; every other kind logs the text and error and then calls the
     * callback with a null result and the exception.
     */
    @Override
    public void onFailure(Exception exc) {
        switch (this.kind) {
            case 18:
                {
                    String message = StringConcat.start("downloadModelIfNeeded failure, sourceLang:", (String) this.target,
                            ", targetLang:", (String) this.extra, ", exception:").append(exc).toString();
                    app.activity.Logger.error("HuaweiOfflineTranslator", message, exc);
                    return;
                }
            default:
                {
                    String text = (String) this.target;
                    langid.IdentifyCallback callback = (langid.IdentifyCallback) this.extra;
                    app.activity.Logger.error("LanguageIdentificationManager",
                            "identify language error: " + text + ", " + exc, exc);
                    callback.invoke(null, exc);
                    return;
                }
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 20:
                {
                    app.ocr.job.TransOverlayBase transOverlay = (app.ocr.job.TransOverlayBase) this.target;
                    ArrayList arrayList = (ArrayList) this.extra;
                    app.ocr.job.BaseTransJob baseTransJob = app.ocr.job.BaseTransJob.INSTANCE;
                    Object language = app.task4.SettingsDefaults.languageSetting.getValue();
                    arrayList.size();
                    language.toString();
                    return;
                }
            // Kind 24 clears the loading flag, dismisses the loading dialog found by tag while the
            // activity is alive, and always calls the callback with null.
            case 24:
                {
                    CustomerServiceActivity customerServiceActivity = (CustomerServiceActivity) this.target;
                    rxadapters.CompletionConsumer callback = (rxadapters.CompletionConsumer) this.extra;
                    customerServiceActivity.loading = false;
                    if (!customerServiceActivity.isDestroyed() && !customerServiceActivity.isFinishing()) {
                        fragments.FragmentRegistry supportFragmentManager = customerServiceActivity.getSupportFragmentManager();
                        fragments.BaseFragment fragment = supportFragmentManager.findByTag("CommonLoadingDialog");
                        fragments.BaseDialogFragment dialogFragment;
                        // The instanceof test also covers a missing fragment, which leaves
                        // dialogFragment null so nothing is dismissed.
                        if (fragment instanceof app.dialog.LoadingDialogFragment) {
                            dialogFragment = (app.dialog.LoadingDialogFragment) fragment;
                        } else {
                            dialogFragment = null;
                        }
                        if (dialogFragment != null) {
                            System.currentTimeMillis();
                            dialogFragment.dismissSafely();
                        }
                    }
                    callback.accept(null);
                    return;
                }
            // The default branch does the same dismissal, but calls the callback only while the
            // activity is neither destroyed nor finishing.
            default:
                {
                    CustomerServiceActivity customerServiceActivity = (CustomerServiceActivity) this.target;
                    rxadapters.CompletionConsumer callback = (rxadapters.CompletionConsumer) this.extra;
                    customerServiceActivity.loading = false;
                    if (!customerServiceActivity.isDestroyed() && !customerServiceActivity.isFinishing()) {
                        if (!customerServiceActivity.isDestroyed() && !customerServiceActivity.isFinishing()) {
                            fragments.FragmentRegistry supportFragmentManager = customerServiceActivity.getSupportFragmentManager();
                            fragments.BaseFragment fragment = supportFragmentManager.findByTag("CommonLoadingDialog");
                            fragments.BaseDialogFragment dialogFragment;
                            if (fragment instanceof app.dialog.LoadingDialogFragment) {
                                dialogFragment = (app.dialog.LoadingDialogFragment) fragment;
                            } else {
                                dialogFragment = null;
                            }
                            if (dialogFragment != null) {
                                System.currentTimeMillis();
                                dialogFragment.dismissSafely();
                            }
                        }
                        callback.accept(null);
                    }
                    return;
                }
        }
    }
}
