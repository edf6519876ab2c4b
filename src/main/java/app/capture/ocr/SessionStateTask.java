/*
 * Replays one camera2 session state event, chosen by kind, on the state callback held in an
 * ActionRunnable, passing the stored session, so that the event reaches the callback on whichever
 * thread runs this task.
 */
package app.capture.ocr;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionStateTask implements Runnable
{
    public final ActionRunnable listener;
    public final CameraCaptureSession session;

    public final int kind;

    public SessionStateTask(ActionRunnable actionRunnable, CameraCaptureSession cameraCaptureSession, int nbs)
    {
        this.kind = nbs;
        this.listener = actionRunnable;
        this.session = cameraCaptureSession;
    }

    @Override // java.lang.Runnable
    public final void run()
    {
        // Kinds 0 to 4 map to onActive, onClosed, onCaptureQueueEmpty, onConfigured and onReady.
        // Any other value, negatives included, calls onConfigureFailed.
        switch( kind ) {
            case 0:
                this.listener.stateCallback.onActive( this.session );
                break;

            case 1:
                this.listener.stateCallback.onClosed( this.session );
                break;

            case 2:
                this.listener.stateCallback.onCaptureQueueEmpty( session );
                break;

            case 3:
                this.listener.stateCallback.onConfigured( session );
                break;

            case 4:
                this.listener.stateCallback.onReady( session );
                break;

            default:
                this.listener.stateCallback.onConfigureFailed( session );
        }
    }
}
