package app.capture;

import android.media.projection.MediaProjection;

import app.activity.Logger;

/**
 * MediaProjection callbacks for the owning capture service; kind 0 serves the Android 13 and
 * below service, kind 1 the Android 14 and above one. A stop drops the projection with the display
 * and reader, and the visibility of the captured content is kept for the error codes of a failed
 * capture.
 */
public final class ProjectionCallback extends MediaProjection.Callback {
    public final CaptureScreenBaseService service;
    public final int kind;

    public ProjectionCallback(CaptureScreenBaseService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override // android.media.projection.MediaProjection.Callback
    public void onStop() {
        super.onStop();
        Logger.info("CaptureSBService", "MediaProjection onStop, kind:" + kind);
        CaptureScreenBaseService captureService = this.service;
        captureService.releaseImageReader();
        captureService.releaseVirtualDisplay();
        captureService.mMediaProjection = null;
    }

    @Override // android.media.projection.MediaProjection.Callback
    public void onCapturedContentVisibilityChanged(boolean isVisible) {
        super.onCapturedContentVisibilityChanged(isVisible);
        Logger.info("CaptureSBService", "MediaProjection onCapturedContentVisibilityChanged, isVisible:" + isVisible);
        this.service.mediaProjectionContentIsVisible = isVisible;
    }
}
