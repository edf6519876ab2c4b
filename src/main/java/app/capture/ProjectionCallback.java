package app.capture;

import android.media.projection.MediaProjection;

import app.activity.Logger;

/**
 * MediaProjection callback of the capture services (kind 0: Android 13 and below, kind 1: Android
 * 14 and above). It records whether the projected content is visible, which picks the error code
 * of a failed capture, and releases the display and reader when the system stops the projection.
 */
public final class ProjectionCallback extends MediaProjection.Callback {
    public final CaptureScreenBaseService service;
    public final int kind;

    public ProjectionCallback(CaptureScreenBaseService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void onCapturedContentVisibilityChanged(boolean isVisible) {
        Logger.info("CaptureSBService", "onCapturedContentVisibilityChanged, kind:" + this.kind + ", isVisible:" + isVisible);
        // Only the flag changes here. Nothing is released or stopped while the content is hidden.
        this.service.mediaProjectionContentIsVisible = isVisible;
    }

    @Override
    public final void onStop() {
        // kind only labels the log lines. Both kinds update the same service fields and take the
        // same release path.
        Logger.info("CaptureSBService", "MediaProjection onStop, kind:" + this.kind);
        this.service.releaseVirtualDisplay();
        this.service.releaseImageReader();
        this.service.mMediaProjection = null;
    }
}
