package app.capture;

import app.task4.BitmapCallback;

import com.ixbebex.capture.CaptureScreenServiceForAndroid14Plus;

/**
 * One delayed retry of CaptureScreenServiceForAndroid14Plus.loopTryCapture with the arguments of
 * the request that scheduled it.
 */
public final class LoopTryCaptureRunnable implements Runnable {
    /**
     * The fields are final and set once, so every run passes the flag, callback and beginTime
     * given at construction, not later values.
     */
    public final CaptureScreenServiceForAndroid14Plus service;
    public final boolean isCyreRel;
    public final BitmapCallback callback;
    public final long beginTime;

    public LoopTryCaptureRunnable(CaptureScreenServiceForAndroid14Plus service, boolean isCyreRel, BitmapCallback callback, long beginTime) {
        this.service = service;
        this.isCyreRel = isCyreRel;
        this.callback = callback;
        this.beginTime = beginTime;
    }

    @Override
    public final void run() {
        this.service.loopTryCapture(this.isCyreRel, this.callback, this.beginTime);
    }
}
