/*
 * Touch listener that, for every kind, pushes back the translate job's deadline through
 * CyreRelJob.updateTranslateDeadline. It returns false, so the touch is not consumed and the view
 * still handles it normally.
 */
package app.overlay;

import android.view.MotionEvent;
import android.view.View;

import app.cyrerel.job.CyreRelJob;

public final class TouchCaptureListener implements View.OnTouchListener {
    // Selects which of the merged touch handlers this instance runs.
    public final int kind;

    public TouchCaptureListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                CyreRelJob.INSTANCE.getClass();
                CyreRelJob.updateTranslateDeadline();
                return false;
            default:
                CyreRelJob.INSTANCE.getClass();
                CyreRelJob.updateTranslateDeadline();
                return false;
        }
    }
}
