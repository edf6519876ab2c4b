package app.capture;

import app.task4.BitmapCallback;

import com.ixbebex.capture.CaptureScreenServiceForAndroid14Plus;

/**
 * The next attempt of a capture on Android 14 and above, posted after a frame was missing or
 * invalid.
 */
public final class LoopTryCaptureRunnable implements Runnable {
    public final CaptureScreenServiceForAndroid14Plus service;
    public final boolean cyreRel;
    public final BitmapCallback callback;
    public final long beginTime;

    public LoopTryCaptureRunnable(CaptureScreenServiceForAndroid14Plus service, boolean cyreRel, BitmapCallback callback, long beginTime) {
        this.service = service;
        this.cyreRel = cyreRel;
        this.callback = callback;
        this.beginTime = beginTime;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.service.loopTryCapture(this.cyreRel, this.callback, this.beginTime);
    }
}
