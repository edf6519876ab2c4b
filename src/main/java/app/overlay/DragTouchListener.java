/*
 * Touch listener that turns finger drags into relative moves of a CyreRelResultWindow. On
 * touch-down it records the raw screen position and, if the panel is switched off, switches it on
 * and attaches its view. On each move it passes the x and y change since the previous event to
 * moveCallback and stores the new position. lastX and lastY are the only state carried from one
 * event to the next.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import app.task4.FloatingWindowController;
import app.translate.CommonManager;
import app.update.ReferralCallback;

import com.ixbebex.a11y.FloatingWindowService;

import kotlin.jvm.internal.Intrinsics;

public final class DragTouchListener implements View.OnTouchListener {
    public final Context context;
    public final CyreRelResultWindow panel;
    public final ReferralCallback moveCallback;
    public int lastX;
    public int lastY;

    /**
     * Only context, panel and moveCallback are kept. service, floatWindowDelegate and
     * mSelectedRect are null-checked, so passing null for any of them throws.
     */
    public DragTouchListener(
            FloatingWindowService service,
            FloatingWindowController floatWindowDelegate,
            Context context,
            Rect mSelectedRect,
            CyreRelResultWindow panel,
            boolean isFixedArea,
            ReferralCallback moveCallback) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(floatWindowDelegate, "floatWindowDelegate");
        Intrinsics.checkNotNullParameter(mSelectedRect, "mSelectedRect");

        this.context = context;
        this.panel = panel;
        this.moveCallback = moveCallback;

        int screenHeight = CommonManager.windowSize.y;
        mSelectedRect.toString();
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");

        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Raw coordinates are measured on the screen, so the deltas stay correct while the
            // dragged view moves under the finger.
            this.lastX = (int) motionEvent.getRawX();
            this.lastY = (int) motionEvent.getRawY();

            // panelEnabled guards attachView, so repeated presses do not attach the view a second
            // time.
            if (!this.panel.panelEnabled) {
                this.panel.panelEnabled = true;
                this.panel.attachView();
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            int currentX = (int) motionEvent.getRawX();
            int currentY = (int) motionEvent.getRawY();

            // The deltas are relative to the previous event, not to the press point. For example,
            // moving from x=100 to 112 and then to 120 reports 12 and then 8.
            this.moveCallback.invoke(
                    currentX - this.lastX,
                    currentY - this.lastY);

            this.lastX = currentX;
            this.lastY = currentY;
        }
        // Returning true for every action consumes the whole gesture, including up and cancel, so
        // the view's own touch handling never sees these events.
        return true;
    }
}
