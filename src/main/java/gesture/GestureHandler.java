/*
 * Routes GestureDetector callbacks to one of two targets, chosen by an integer mode. In mode 0, a
 * double tap records the tap position on a ScaleGestureState and sets its state to 1. In every
 * other mode, a double tap treats the target as a FloatingViewTouchListener: it disables dragging,
 * refreshes an expanded panel and forwards an event code. Long press and confirmed single tap act
 * only in mode 1; other modes fall back to the default listener.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.overlay.FloatMiniWindow;
import app.overlay.FloatingViewTouchListener;

// mode 0 drives a ScaleGestureState, mode 1 a FloatingViewTouchListener
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
  /**
   * Picks the branch in each callback, so target must have the matching type or the cast throws
   * ClassCastException.
   */
  public final int mode;

  public final Object target;

  public GestureHandler(Object obj, int i) {
    super();
    this.mode = i;
    this.target = obj;
  }

  @Override
  public final boolean onDoubleTap(MotionEvent motionEvent) {
    int i = this.mode;
    Object obj = this.target;
    switch (i) {
      case 0:
        ScaleGestureState scaleGestureState = (ScaleGestureState) obj;
        scaleGestureState.startX = motionEvent.getX();
        scaleGestureState.startY = motionEvent.getY();
        scaleGestureState.state = 1;
        return true;
      default:
        FloatingViewTouchListener floatingViewTouchListener = (FloatingViewTouchListener) obj;
        floatingViewTouchListener.dragDisabled = true;
        GestureDetector gestureDetector =
            floatingViewTouchListener.getGestureDetector();
        // Turning off long-press detection stops the detector from also reporting onLongPress for
        // this gesture.
        gestureDetector.setIsLongpressEnabled(false);
        FloatMiniWindow floatingPanel = floatingViewTouchListener.floatingPanel;
        if (!floatingPanel.collapsed) {
          floatingPanel.refreshWindow();
        }
        // A double tap forwards code 2, a long press code 3, and a single tap on a collapsed panel
        // code 1.
        floatingViewTouchListener.handleEvent(2);
        return true;
    }
  }

  @Override
  public void onLongPress(MotionEvent motionEvent) {
    switch (this.mode) {
      case 1:
        FloatingViewTouchListener floatingViewTouchListener = (FloatingViewTouchListener) this.target;
        floatingViewTouchListener.dragDisabled = true;
        FloatMiniWindow floatingPanel = floatingViewTouchListener.floatingPanel;
        if (!floatingPanel.collapsed) {
          floatingPanel.refreshWindow();
        }
        floatingViewTouchListener.handleEvent(3);
        return;
      default:
        super.onLongPress(motionEvent);
        return;
    }
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
    switch (this.mode) {
      case 1:
        FloatingViewTouchListener floatingViewTouchListener = (FloatingViewTouchListener) this.target;
        floatingViewTouchListener.dragDisabled = true;
        FloatMiniWindow floatingPanel = floatingViewTouchListener.floatingPanel;
        // A collapsed panel is scheduled to collapse and reports event 1. An expanded panel is
        // only refreshed and sends no event.
        if (floatingPanel.collapsed) {
          floatingPanel.scheduleCollapse();
          floatingViewTouchListener.handleEvent(1);
        } else {
          floatingPanel.refreshWindow();
        }
        return true;
      default:
        return super.onSingleTapConfirmed(motionEvent);
    }
  }
}
