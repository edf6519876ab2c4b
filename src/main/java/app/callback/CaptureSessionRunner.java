/*
 * Runs one of two camera capture-session steps, chosen by kind. Kind 0 calls finishRelease on the
 * session. Any other kind checks the session is open and has a holder, adds it to the settings'
 * set under that set's lock, closes the underlying CameraCaptureSession, and then queues a kind-0
 * runner on the session's executor so that finishRelease runs after the close.
 */
package app.callback;

import android.hardware.camera2.CameraCaptureSession;

import app.raltatia.TapActionSettings;
import app.util3.BaseDataBinderMapper;
import sdklog.SdkLog;

import java.util.LinkedHashSet;

public final class CaptureSessionRunner implements Runnable {
    public final int kind;
    public final CaptureSession session;

    public CaptureSessionRunner(CaptureSession captureSession, int i) {
        this.kind = i;
        this.session = captureSession;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.session.finishRelease(this.session);
                return;
            default:
                CaptureSession captureSession = this.session;
                CaptureSession.ensureOpened();
                // Throws with this message if openCaptureSession has not set sessionHolder.
                BaseDataBinderMapper.checkNotNull(captureSession.sessionHolder, "Need to call openCaptureSession before using this API.");
                TapActionSettings synchronizedObject = captureSession.settings;
                // The set is changed only while holding items, the lock that guards it.
                synchronized (synchronizedObject.items) {
                    ((LinkedHashSet) synchronizedObject.auxiliary).add(captureSession);
                }
                ((CameraCaptureSession) ((SdkLog) captureSession.sessionHolder.session).value).close();
                // Queued on the executor instead of run inline, so the release happens as a
                // separate task after close.
                captureSession.executor.execute(new CaptureSessionRunner(captureSession, 0));
                return;
        }
    }
}
