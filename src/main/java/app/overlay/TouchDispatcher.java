package app.overlay;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of an overlay view, chosen by kind: 1 (a SingleTextBgWindow) hands touches
 * outside the window to the window's host, as the other overlay windows do, and consumes them;
 * any other kind leaves the event to the view.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 1:
                // Only ACTION_OUTSIDE is forwarded. The platform sends it only to a window with
                // FLAG_WATCH_OUTSIDE_TOUCH.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    ((SingleTextBgWindow) this.target).host.onTouch(view, event);
                    // The outside touch is consumed after the host has seen it. Inside touches
                    // return false and stay with the view.
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
