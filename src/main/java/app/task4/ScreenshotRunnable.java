/*
 * Runs one step of a two-stage screenshot request. Kind 0 starts from a FloatingWindowController:
 * unless the mask style is MASK it hides all windows, wraps the caller's callback in a
 * DispatchLambda, and posts a kind 1 runnable to the main looper. Any other kind treats the
 * payload as a FloatingWindowManager. It asks either the accessibility service or the capture
 * service referenced by the window service for a bitmap. The bitmap returns through a
 * BitmapCallback to the DispatchLambda and then to the original callback.
 */
package app.task4;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.a11y.FloatingWindowService;

import java.lang.ref.SoftReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.activity.Logger;
import app.cyrerel.job.MaskStyle;
import app.callback.CancelListener;
import app.capture.CaptureScreenBaseService;
import app.floating.observer.ScreenshotCallback;

import functions.ResultCallback2;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotRunnable implements Runnable {

    /**
     * 0 selects the preparation step; every other value selects the capture step.
     */
    public final int kind;
    public final Object payload;
    public final boolean cyreRel;
    public final boolean skipCapture;
    public final ResultCallback2 callback;

    public ScreenshotRunnable(Object payload, boolean cyreRel, boolean skipCapture, ResultCallback2 callback, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.cyreRel = cyreRel;
        this.skipCapture = skipCapture;
        this.callback = callback;
    }

    @Override
    public final void run() {

        ResultCallback2 resultCallback2 = this.callback;
        Object fwcObj = this.payload;
        boolean valueD = this.cyreRel;
        int type = this.kind;

        switch (type) {
            // Reached for every kind other than 0. The callback must be a DispatchLambda, which
            // the kind 0 path guarantees; any other callback type fails the cast.
            default:
                Object[] o = new Object[1];
                FloatingWindowManager floatingWindowManager = (FloatingWindowManager) fwcObj;
                DispatchLambda callback = (DispatchLambda) resultCallback2;
                FloatingWindowService bService = floatingWindowManager.service;
                int c = bService.getState();
                o[0] = "doScreenshot begin, isCyreRel:" + valueD + ", captureType:" + c;
                Logger.d("FWM", o);

                // State 0 with capture not skipped uses the accessibility screenshot; any other
                // state, or skipCapture set, goes to the capture service instead.
                if (bService.getState() == 0 && !this.skipCapture) {

                    // Accessibility screenshots need Android 11 or later
                    if (Build.VERSION.SDK_INT >= 30) {
                        // When the capture service is not running, a CancelListener is posted to
                        // the main thread and no screenshot is taken, so the callback is not
                        // called.
                        if (!com.bumptech.glide.OooO0OO_2.isCaptureServiceRunning()) {
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(new CancelListener(6));
                            break;
                        } else {
                            CaptureAccessibilityService a11ySitem = CaptureAccessibilityService.instance;
                            Intrinsics.checkNotNull(a11ySitem);

                            BitmapCallback CountdownCallback = new BitmapCallback(callback);

                            // Start time handed to ScreenshotCallback together with the bitmap
                            // adapter.
                            long l = System.currentTimeMillis();

                            // The executor is created on first use and kept on the service, so
                            // later screenshots reuse the same single thread.
                            if (a11ySitem.getExecutor() == null) {
                                a11ySitem.setExecutor(Executors.newSingleThreadExecutor());
                            }

                            ExecutorService executorService = a11ySitem.getExecutor();
                            Intrinsics.checkNotNull(executorService);
                            // The request targets the default display only.
                            a11ySitem.takeScreenshot(android.view.Display.DEFAULT_DISPLAY, executorService, new ScreenshotCallback(l, CountdownCallback));
                        }
                    }
                    // Below API 30 the branch ends here without a screenshot, leaving the callback
                    // uncalled.
                    break;

                } else {
                    // The capture service is held softly; if the reference is absent or already
                    // cleared, the request is dropped without a callback.
                    SoftReference bBService = bService.captureServiceRef;

                    if (bBService != null) {
                        CaptureScreenBaseService capturescreenBaseService = (CaptureScreenBaseService) bBService.get();
                        if (capturescreenBaseService != null) {
                            capturescreenBaseService.requestScreenshot(valueD, new BitmapCallback(floatingWindowManager, callback));
                        }
                    }

                    return;
                }

            // Preparation step: the payload is the controller, and its hub is the manager that
            // will capture.
            case 0:
                FloatingWindowController floatingWindowController = (FloatingWindowController) fwcObj;
                FloatingWindowManager manager = floatingWindowController.hub;

                SettingsDefaults.INSTANCE.getClass();
                if (SettingsDefaults.maskStyle.get() != MaskStyle.MASK) {
                    manager.hideAllWindows();
                }

                // The wrapper sends the controller its handler message before the bitmap reaches
                // the caller, as DispatchLambda kind 0 does.
                ResultCallback2 ResultCallback2 = new DispatchLambda(0, floatingWindowController, resultCallback2);

                manager.getClass();
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // Posted rather than run inline, so the capture step runs on the main thread in a
                // later message, not inside this call.
                ScreenshotRunnable auotransScreenshotRunnable = new ScreenshotRunnable(manager, valueD, this.skipCapture, ResultCallback2, 1);
                mainHandler.post(auotransScreenshotRunnable);
                break;
        }
    }
}
