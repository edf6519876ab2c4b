/*
 * Holds the arguments of one camera2 onCaptureStarted event and, when run, delivers them to the
 * CaptureCallback held in the given OcrModeItem, so that the callback runs on whatever thread runs
 * this task.
 */
package app.capture.ocr;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCaptureSession.CaptureCallback;
import android.hardware.camera2.CaptureRequest;

public final class CaptureStartedTask implements Runnable
{
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;
    public final OcrModeItem callback;

    public CaptureStartedTask( OcrModeItem callback, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long timestamp, long frameNumber )
    {
        this.callback = callback;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }


    /**
     * Forwards the stored arguments unchanged; callback.wrappedCallback must hold a
     * CameraCaptureSession.CaptureCallback or the cast throws ClassCastException.
     */
    @Override // java.lang.Runnable
    public final void run()
    {
        ( (CaptureCallback) this.callback.wrappedCallback ).onCaptureStarted( this.session, this.request, this.timestamp, this.frameNumber );
    }
}
