package app.callback;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;
import app.ixvavex.IxvaVexJob;
import app.auth.OrderPayHandler;
import app.auth.PaymentLauncher;
import app.bubble.ListenableFuture;
import app.camera2.SessionCallback;
import app.capture.ocr.CameraDeviceImpl;
import app.dispatch.SwitchDispatcher;
import app.dispatch2.CameraCallbackHolder;
import app.dispatch2.FutureResult;
import app.dispatch2.FutureWrapper;
import app.dispatch2.TaskRunner;
import app.glossary.SegmentRecord;
import app.ocr.job.TransOverlayBase;
import app.raltatia.TapActionSettings;
import app.task4.SettingsDefaults;
import app.translate.ReceiverController;
import java.util.concurrent.Executor;
import app.util3.BaseDataBinderMapper;
import app.capture.permission.BaseApplication;
import callbacks.EmitterCallback;
import com.alipay.sdk.app.PayTask;
import com.ixbebex.a11y.FloatingWindowService;
import com.zqc.opencc.android.lib.ChineseConverter;
import app.callback.ResultCallbackWrapper;
import futures.Completer;
import futures.CompleterCallback;
import futures.PendingFuture;
import runtime.FlowHolder;
import kotlin.jvm.internal.Intrinsics;
import app.remoteconfig.OfflineTranslator;
import app.graphics.PointMatrixUtils;
import reactive.OnSubscribe;
import sessionconfig.CaptureRequestHolder;
import surface.SurfaceHandle;
import transitems.IxvaVexJobHelper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Members of PaymentTask as they stood there: CameraX's capture-session opener (kind 1 and the
 * kind 0 it chains to) that the decompiler merged into that class. Nothing in the tree creates those
 * kinds, and they need the library's internal classes, so this file is kept out of the build
 * (build-excludes.txt, README).
 */
final class PaymentTaskLibraryCode {

    /**
     * Used as the chain step whose apply() opens the capture session; kind is fixed at 1.
     */
    public PaymentTask(CaptureSession captureSession, CameraDevice cameraDevice, CaptureRequestHolder captureRequestHolder, List list) {
        // Kind 1 keeps the CameraDevice in device. The kind 0 instance that apply creates keeps
        // the chain there instead.
        this.kind = 1;
        this.session = captureSession;
        this.device = cameraDevice;
        this.request = captureRequestHolder;
        this.outputs = list;
    }

    /**
     * Releases surfaces held from an earlier call, then acquires the new ones all-or-nothing, then
     * stores the completer and asks the camera to create the session.
     */
    @Override
    public final Object attachCompleter(Completer completer) throws CameraAccessExceptionCompat, DeferrableSurface$SurfaceClosedException {
        CaptureSession captureSession = (CaptureSession) this.session;
        List list = (List) this.outputs;
        // This runs on the kind 0 instance built in apply, where device holds the
        // ReceiverController and outputs the surface list.
        ReceiverController chain = (ReceiverController) this.device;
        CaptureRequestHolder captureRequest = (CaptureRequestHolder) this.request;
        // Java monitors are reentrant, so the nested locks on the same object cannot deadlock.
        synchronized (captureSession.lock) {
            synchronized (captureSession.lock) {
                synchronized (captureSession.lock) {
                    // Handles from an earlier call are released before the new ones are acquired,
                    // so one session never holds two sets.
                    List list2 = captureSession.closers;
                    if (list2 != null) {
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            ((SurfaceHandle) it.next()).release();
                        }
                        // Cleared so that a failure below cannot release these handles a second
                        // time.
                        captureSession.closers = null;
                    }
                }
                // If acquire fails at index i, handles i-1 down to 0 are released. Example: with 3
                // handles and a failure at i = 2, handle 1 is released, then handle 0.
                if (!list.isEmpty()) {
                    int i = 0;
                    try {
                        do {
                            ((SurfaceHandle) list.get(i)).acquire();
                            i++;
                        } while (i < list.size());
                    } catch (DeferrableSurface$SurfaceClosedException e) {
                        // Undo the surfaces acquired before the failure
                        for (int i2 = i - 1; i2 >= 0; i2--) {
                            ((SurfaceHandle) list.get(i2)).release();
                        }
                        // closers is still null here, so no handles remain recorded as held.
                        throw e;
                    }
                }
                // Recorded so that the next call releases them first.
                captureSession.closers = list;
            }
            // Only one completer per session; a second call throws here.
            BaseDataBinderMapper.checkState(captureSession.openCompleter == null, "The openCaptureSessionCompleter can only set once!");
            captureSession.openCompleter = completer;
            ((CameraDeviceImpl) chain.camera).createCaptureSession(captureRequest);
        }
        return "openCaptureSession[session=" + captureSession + "]";
    }

    /**
     * When options.enabled is set, every session returned by copyViaList is released before this
     * one opens.
     */
    @Override
    public ListenableFuture apply(Object obj) {
        CaptureSession captureSession = (CaptureSession) this.session;
        CameraDevice cameraDevice = (CameraDevice) this.device;
        CaptureRequestHolder captureRequestHolder = (CaptureRequestHolder) this.request;
        List list = (List) this.outputs;
        List list2 = (List) obj;
        // With options.enabled off, other sessions are left as they are.
        if (captureSession.options.enabled) {
            ArrayList<CaptureSession> copyViaList = captureSession.settings.copyViaList();
            int size = copyViaList.size();
            for (int i = 0; i < size; i++) {
                CaptureSession captureSession2 = copyViaList.get(i);
                captureSession2.release();
            }
        }
        CaptureSession.ensureOpened();
        synchronized (captureSession.lock) {
            // A disabled session yields an already-failed future instead of throwing.
            if (!captureSession.disabled) {
                TapActionSettings settings = captureSession.settings;
                synchronized (settings.items) {
                    ((LinkedHashSet) settings.opening).add(captureSession);
                }
                Handler handler = captureSession.handler;
                ReceiverController chain = new ReceiverController(cameraDevice, handler);
                // Kind 0 stores list as outputs and chain as device, which matches the casts in
                // attachCompleter.
                PendingFuture future = PointMatrixUtils.fromTask(new PaymentTask(captureSession, list, chain, captureRequestHolder, 0));
                // openFuture is stored under the lock before the listener is added, so both the
                // listener and the wrapper below see this future.
                captureSession.openFuture = future;
                SessionCallback sessionCallback = new SessionCallback(captureSession, 5);
                Executor executor = com.bumptech.glide.OooO0Oo_2.getMainThreadHandlerInstance();
                // SessionCallback kind 5 runs when the open future finishes, on that executor.
                future.addListener(new TaskRunner(0, future, sessionCallback), executor);
                // The caller gets a wrapper around the stored future, not the future itself.
                return FutureWrapper.wrap(captureSession.openFuture);
            }
            return new FutureResult(new CancellationException("Opener is disabled"), 1);
        }
    }
}
