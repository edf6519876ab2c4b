/*
 * Handles frames from the ImageReader of one screenshot request and reports the outcome through
 * the BitmapCallback. The shared screenshotHelper flag makes sure only the first result, from here
 * or from PollTask's timeout, reaches the caller. A frame is acquired, converted by the service's
 * imageToBitmap and closed, and a blank bitmap on API 33 is dropped while the next frame is
 * awaited. Success sets the flag, posts to the main thread, delivers the bitmap with a null code
 * and releases the reader, plus the virtual display unless capture is continuous. Failures set the
 * flag and report code 3.
 */
package app.capture;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;

import app.activity.Logger;
import app.helper.CommonUtils;
import app.task4.BitmapCallback;

import com.ixbebex.capture.CaptureScreenServiceForAndroid13Minus;

import kotlin.jvm.internal.Ref;

public final class ScreenshotListener implements ImageReader.OnImageAvailableListener {
    public final boolean cyreRel;
    public final BitmapCallback callback;
    public final boolean continuousCapture;
    public final Ref.BooleanRef screenshotHelper;
    public final CaptureScreenServiceForAndroid13Minus service;
    public final long startTime;

    public ScreenshotListener(Ref.BooleanRef screenshotHelper, boolean continuousCapture, boolean cyreRel, CaptureScreenServiceForAndroid13Minus service, long startTime, BitmapCallback callback){
        this.screenshotHelper = screenshotHelper;
        this.continuousCapture = continuousCapture;
        this.cyreRel = cyreRel;
        this.service = service;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        Image acquire;
        Bitmap buildBitmap;
        // Every failure reported from this listener uses code 3, unlike the codes 1, 4 and 5
        // reported by the timeout task.
        int errorCode = 3;
        try {
            if (screenshotHelper.element) {
                Logger.warn("CaptureSS4Adr13Minus", "capture has callbacked. isContinuousCapture:" + continuousCapture);
                return;
            }
            acquire = reader.acquireLatestImage();
            // With no new frame, the method returns without setting the flag, so a later frame or
            // the timeout still settles the request.
            if (acquire == null) return;
            // set to null once the image was closed after building the bitmap
            Image unclosed = acquire;
            try {
                boolean cropReadable = false;
                try {
                    // Used only as a probe: the result is unused, and a throw just skips the
                    // conversion.
                    acquire.getCropRect();
                    cropReadable = true;
                } catch (Exception ignored) {
                    // an image whose crop rect cannot be read is only closed
                }
                if (cropReadable) {
                    try {
                        buildBitmap = this.service.imageToBitmap(acquire);
                        acquire.close();
                        unclosed = null;
                        // A blank frame is recycled without setting the flag, leaving the request
                        // open for the next frame or for the timeout.
                        if (Build.VERSION.SDK_INT == 33 && CaptureScreenBaseService.isBlankBitmap(buildBitmap)) {
                            Logger.warn("CaptureSS4Adr13Minus", "capture isCyreRel:" + this.cyreRel + ", isContinuousCapture:" + this.continuousCapture + ", bitmap is empty");
                            buildBitmap.recycle();
                            return;
                        }

                        // Elapsed time since the request started, used only in the log line.
                        long elapsed = System.currentTimeMillis() - this.startTime;
                        int width = buildBitmap.getWidth();
                        int height = buildBitmap.getHeight();
                        StringBuilder sb = new StringBuilder();
                        sb.append("takeScreenshot success, isCyreRel:");
                        sb.append(this.cyreRel);
                        sb.append(", isContinuousCapture:");
                        sb.append(this.continuousCapture);
                        sb.append(", time:");
                        sb.append(elapsed);
                        sb.append(", width:");
                        sb.append(width);
                        sb.append(", height:");
                        sb.append(height);
                        String message = sb.toString();
                        Logger.info("CaptureSS4Adr13Minus", message);
                        // Set before the callback, so a frame arriving while the callback runs is
                        // ignored.
                        this.screenshotHelper.element = true;
                        // Callback errors are caught here, so the reader and display below are
                        // still released.
                        try {
                            this.service.postOnMainThread();
                            this.callback.invoke(buildBitmap, (Integer) null);
                        } catch (Exception e3) {
                            Logger.error("CaptureSS4Adr13Minus", "callback error:" + e3.getMessage(), e3);
                        }
                        this.service.releaseImageReader();
                        // Continuous capture keeps the virtual display for the next shot; a single
                        // shot releases it as well.
                        if (!this.continuousCapture) {
                            this.service.releaseVirtualDisplay();
                        }
                    } catch (Exception e2) {
                        // Reached when conversion, the callback setup or the releases throw; the
                        // image is still closed below if it was not closed already.
                        String exception = e2.getMessage();
                        Logger.error("CaptureSS4Adr13Minus", "capture, buildBitmap and callback, isCyreRel:" + cyreRel + ", isContinuousCapture:" + continuousCapture + ", error:" + exception, e2);
                        this.screenshotHelper.element = true;
                        try {
                            this.callback.invoke(null, errorCode);
                        } catch (Exception e3) {
                            Logger.error("CaptureSS4Adr13Minus", "callback error:" + e3.getMessage(), e3);
                        }
                    }
                }
            } catch (Throwable t) {
                // Closes an image that is still open on any throwable, then rethrows it to the
                // outer handler.
                if (unclosed != null) {
                    unclosed.close();
                }
                throw t;
            }
            // Normal path for images that were never converted, such as when the crop rect could
            // not be read.
            if (unclosed != null) {
                unclosed.close();
            }
        } catch (Exception e) {
            // Catches acquire failures and rethrown exceptions, and reports code 3 whether or not
            // the flag was already set.
            Logger.error("CaptureSS4Adr13Minus", "capture, acquireLatestImage, isCyreRel:" + cyreRel + ", isContinuousCapture:" + continuousCapture + ", error:" + e, e);
            this.screenshotHelper.element = true;
            try {
                this.callback.invoke(null, errorCode);
            } catch (Exception ef) {
                CommonUtils.logWithPrefix("callback error:", ef.getMessage(), "CaptureSS4Adr13Minus", ef);
            }
        }
    }
}
