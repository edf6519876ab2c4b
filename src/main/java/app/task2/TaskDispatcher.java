package app.task2;

import app.graphics.PointMatrixUtils;

import app.callback.CallbackDispatcher;
import app.callback.CompressionMethod;
import app.callback.FailureHandler;

import app.callbacks.Callback;

import app.camera.CameraLogger;
import app.camera.CameraState;
import app.camera.SurfaceConfig;
import app.camera.TargetHolder;

import app.capture.permission.BaseApplication;
import app.capture.permission.BaseMainActivity;

import app.activity.Logger;
import user.UserManager;
import app.textmodel.EditTextNode;
import app.bubble.BubbleUtils;
import app.review.InstallPermissionCallback;
import app.task4.FloatingWindowController;

import app.completion.TaskCompleter;
import app.consumers.OnTargetReadyCallback;
import app.core.CancelHandle;
import app.core.OutputConsumer;
import app.core.TaskQueue;
import app.core.TaskQueueImpl;
import functions.ResultCallback;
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
import core.ColorResult;
import app.surface.SurfaceHelper;
import app.tasks.ListenerTask;
import app.viewrender.ViewFrameHandler;
import app.viewrender.ViewRenderConfig;
import app.viewrender.ViewRenderState;

import builders.SubPeriod;
import builders.UserTier;

import account.coins.MineFragment;
import account.coins.MineLoggedInFragment;
import account.coins.PageSwitchTask;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several small deferred actions, selected by {@code kind},
 * on the two objects it was created with.
 */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 24 so run() executes the runnable and then always signals the completion, even
     * when the runnable throws.
     */
    public TaskDispatcher(final Runnable runnable, final TaskCompleter completion) {
        this.kind = 24;
        this.second = runnable;
        this.first = completion;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Reads the server date of the given URL; reports 0 when it cannot be fetched
                final String url = (String) this.first;
                final ResultCallback callback = (ResultCallback) this.second;
                // Any failure, whether a bad URL, a timeout or an I/O error, is reported as 0
                // instead of being thrown, so the callback is always invoked exactly once.
                try {
                    final URLConnection urlConnection = new URL(url).openConnection();
                    // Caps only the connect phase at 2000 ms; reading the response headers has no
                    // timeout set here.
                    urlConnection.setConnectTimeout(2000);
                    urlConnection.connect();
                    // getDate() gives the Date header in milliseconds since the epoch, or 0 when
                    // the header is absent, so 0 covers both "no header" and "failed".
                    callback.invoke(urlConnection.getDate());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.invoke(0L);
                }
                return;
            }
            case 28: {
                final InstallPermissionCallback callback = (InstallPermissionCallback) this.first;
                final ColorResult colorResult = (ColorResult) this.second;
                callback.invoke(colorResult.first, colorResult.second);
                return;
            }
            case 27: {
                final CaptureAccessibilityService captureAccessibilityService = (CaptureAccessibilityService) this.first;
                final ArrayList list = (ArrayList) this.second;
                final List mEditTextNodes = captureAccessibilityService.mEditTextNodes;
                // The whole diff runs under the list's monitor, so other code that syncs on the
                // same list never sees it half-updated.
                synchronized (mEditTextNodes) {
                    // Collect the tracked nodes that are missing from the fresh result
                    final ArrayList<EditTextNode> staleNodes = new ArrayList<>();
                    // A tracked node is kept when any fresh node has the same package name and
                    // node hash; the labeled continue skips adding it to staleNodes on the first
                    // match.
                    outer:
                    for (final EditTextNode editTextNode : (List<EditTextNode>) captureAccessibilityService.mEditTextNodes) {
                        // An empty fresh list matches nothing, so every tracked node becomes stale
                        // and is removed.
                        if (!list.isEmpty()) {
                            final int size = list.size();
                            int i = 0;
                            while (i < size) {
                                final Object item = list.get(i);
                                i++;
                                final EditTextNode freshNode = (EditTextNode) item;
                                if (Intrinsics.areEqual(freshNode.packageName, editTextNode.packageName) && freshNode.nodeHashCode == editTextNode.nodeHashCode) {
                                    continue outer;
                                }
                            }
                        }
                        Intrinsics.checkNotNull(editTextNode);
                        staleNodes.add(editTextNode);
                    }
                    // Removal happens after the scan because removing during the for-each over
                    // mEditTextNodes would throw ConcurrentModificationException.
                    final int staleCount = staleNodes.size();
                    int i = 0;
                    while (i < staleCount) {
                        final EditTextNode staleNode = staleNodes.get(i);
                        i++;
                        captureAccessibilityService.mEditTextNodes.remove(staleNode);
                    }
                    // Add new nodes and refresh the ones already tracked
                    final int freshCount = list.size();
                    int j = 0;
                    while (j < freshCount) {
                        final Object item = list.get(j);
                        j++;
                        final EditTextNode freshNode = (EditTextNode) item;
                        EditTextNode existingNode = null;
                        // The match rule is the same package-plus-hash pair as above; after the
                        // stale pass, any match found here is a node that was already tracked.
                        for (final Object candidate : captureAccessibilityService.mEditTextNodes) {
                            final EditTextNode trackedNode = (EditTextNode) candidate;
                            if (Intrinsics.areEqual(trackedNode.packageName, freshNode.packageName) && trackedNode.nodeHashCode == freshNode.nodeHashCode) {
                                existingNode = trackedNode;
                                break;
                            }
                        }
                        if (existingNode == null) {
                            captureAccessibilityService.mEditTextNodes.add(freshNode);
                        } else {
                            final Rect outBounds = freshNode.outBounds;
                            existingNode.outBounds = outBounds;
                            existingNode.originalText = freshNode.originalText;
                            existingNode.needShowTransEntrance = freshNode.needShowTransEntrance;
                            existingNode.focused = freshNode.focused;
                        }
                    }
                }
                // Start the floating window service if it is not running yet
                ensureService:
                {
                    // The instance is checked again after the context is fetched, so startService
                    // is skipped if the service came up in between.
                    try {
                        if (FloatingWindowService.instance != null) {
                            break ensureService;
                        }
                    } catch (NullPointerException ex) {
                    }
                    final ContextWrapper currentApp = BaseApplication.currentApp;
                    Intrinsics.checkNotNull(currentApp);
                    final Context baseContext = currentApp.getBaseContext();
                    try {
                        if (FloatingWindowService.instance != null) {
                            break ensureService;
                        }
                    } catch (NullPointerException ex) {
                    }
                    // startService may throw, for example when background starts are not allowed;
                    // the error is logged and the block falls through.
                    try {
                        baseContext.startService(new Intent(baseContext, FloatingWindowService.class));
                    } catch (Exception ex) {
                        Logger.e("FloatingWindowService", "startService error", ex);
                    }
                }
                // Right after startService the instance is usually still null, because the service
                // is created asynchronously, so message 40 is sent only when it already exists.
                final FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                if (floatingWindowService != null) {
                    final FloatingWindowController controller = floatingWindowService.controller;
                    Intrinsics.checkNotNull(controller);
                    controller.handler.sendEmptyMessage(40);
                }
                return;
            }
            case 26: {
                final CaptureAccessibilityService captureAccessibilityService = (CaptureAccessibilityService) this.first;
                final Point point = (Point) this.second;
                // This value is read but never used; the work below uses the service passed in
                // first.
                final CaptureAccessibilityService currentService = CaptureAccessibilityService.instance;
                final ArrayList list = new ArrayList();
                final String currentPackage = captureAccessibilityService.currentPackage;
                final AccessibilityNodeInfo rootNode = captureAccessibilityService.rootNode;
                // collect needs a non-null root node; if rootNode is null this throws before
                // anything is posted.
                Intrinsics.checkNotNull(rootNode);
                PointMatrixUtils.collect(currentPackage, rootNode, point, list);
                // Node collection runs on the calling thread, and the diff (kind 27) is posted to
                // the main looper so the floating window update happens there.
                new Handler(Looper.getMainLooper()).post(new TaskDispatcher(27, captureAccessibilityService, list));
                return;
            }
            case 25: {
                final BaseMainActivity baseMainActivity = (BaseMainActivity) this.first;
                final SubPeriod subPeriod = (SubPeriod) this.second;
                // The mine fragment may not exist yet; that case is only logged.
                final Fragment mineFragment = (MineFragment) baseMainActivity.getMainFragmentAdapter().mineFragment;
                if (mineFragment != null) {
                    // getString and getChildFragmentManager need the fragment to be attached, so
                    // nothing happens while it is detached.
                    if (mineFragment.isAdded()) {
                        if (!UserManager.isLoggedIn()) {
                            final String message = mineFragment.getString(R.string.tips_no_login);
                            BubbleUtils.showLongToast(message, false);
                        } else if (UserManager.isLoggedIn() && UserManager.getUserBase().getAccountLevel() != UserTier.FREE) {
                            final Fragment childFragment = mineFragment.getChildFragmentManager().findFragmentByTag("vip");
                            if (childFragment != null) {
                                final MineLoggedInFragment loggedInFragment = (MineLoggedInFragment) childFragment;
                                // The 200 ms delay gives the child fragment time to settle before
                                // the page switch.
                                new Handler(Looper.getMainLooper()).postDelayed(new PageSwitchTask(loggedInFragment, subPeriod), 200L);
                            }
                        } else {
                            final Fragment childFragment = mineFragment.getChildFragmentManager().findFragmentByTag("notvip");
                            if (childFragment != null) {
                                final MineLoggedInFragment loggedInFragment = (MineLoggedInFragment) childFragment;
                                new Handler(Looper.getMainLooper()).postDelayed(new PageSwitchTask(loggedInFragment, subPeriod), 200L);
                            }
                        }
                    }
                } else {
                    Logger.w("MainActivity", "mineFragment is null");
                }
                return;
            }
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
                surfaceConfig.bindSurface(surface, viewRenderState.key, new ViewFrameHandler(viewRenderState, surfaceTexture, surface));
                if (front) {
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
                final Surface surface = renderTarget.createSurface(renderState.key, new Callback(1, renderState, renderTarget));
                renderState.handler.attach(surface);
                renderState.surfaces.put(renderTarget, surface);
                return;
            }
            case 4: {
                final RenderState renderState = (RenderState) this.first;
                final RenderEntry renderEntry = (RenderEntry) this.second;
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
            case 0: {
                ((Executor) this.first).execute((Runnable) this.second);
                return;
            }
        }
    }
}
