/*
 * Holds the arguments of one camera2 onCaptureBufferLost event and, when run, delivers them to the
 * CaptureCallback held in the given OcrModeItem, so that the callback can be invoked on whatever
 * thread runs this task.
 */
package app.capture.ocr;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCaptureSession.CaptureCallback;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class BufferLostTask implements Runnable
{
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final Surface target;
    public final long frameNumber;
    public final OcrModeItem callback;


    public BufferLostTask( OcrModeItem callback, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long frameNumber )
    {
        this.callback = callback;

        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.target = surface;
        this.frameNumber = frameNumber;
    }


    /**
     * Passes the stored session, request, surface and frame number on unchanged;
     * callback.wrappedCallback must hold a CameraCaptureSession.CaptureCallback or the cast throws
     * ClassCastException.
     */
    @Override // java.lang.Runnable
    public final void run()
    {
        ( (CaptureCallback) this.callback.wrappedCallback ).onCaptureBufferLost( this.session, this.request, this.target, this.frameNumber );
    }
}
