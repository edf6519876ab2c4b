/*
 * Holds the arguments of one camera2 onCaptureSequenceCompleted event and, when run, delivers them
 * to the CaptureCallback held in the given OcrModeItem, on the thread that runs this task.
 */
package app.capture.ocr;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCaptureSession.CaptureCallback;

public final class SequenceCompletedTask implements Runnable
{
    public final CameraCaptureSession session;
    public final int sequenceId;
    public final long lastFrameNumber;

    public final OcrModeItem callback;

    public SequenceCompletedTask( OcrModeItem callback, CameraCaptureSession cameraCaptureSession, int sequenceId, long lastFrameNumber )
    {
        this.callback = callback;

        this.session = cameraCaptureSession;
        this.sequenceId = sequenceId;
        this.lastFrameNumber = lastFrameNumber;
    }

    /**
     * callback.wrappedCallback must hold a CameraCaptureSession.CaptureCallback or the cast throws
     * ClassCastException.
     */
    @Override // java.lang.Runnable
    public final void run()
    {
        ( (CaptureCallback) this.callback.wrappedCallback ).onCaptureSequenceCompleted( this.session, this.sequenceId, this.lastFrameNumber );
    }
}
