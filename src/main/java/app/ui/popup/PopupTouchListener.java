/*
 * A press that lands inside the showing popup's width and height posts owner.dismissTask on
 * owner.handler with a 250 ms delay, and a release removes it. The task therefore runs only if the
 * press lasts that long, or if PopupScrollListener runs it earlier.
 */
package app.ui.popup;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public final class PopupTouchListener implements View.OnTouchListener {
	public final DropdownPopup owner;

	public PopupTouchListener(DropdownPopup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		final DropdownPopup owner = this.owner;
		final PopupDismissTask runnable = owner.dismissTask;
		final Handler handler = owner.handler;

		final int action = event.getAction();
		final int x = (int) event.getX();
		final int y = (int) event.getY();

		if (action == MotionEvent.ACTION_DOWN && owner.popupWindow != null
				&& (owner.popupWindow.isShowing()) && (x >= 0) && (x < owner.popupWindow.getWidth())
				&& (y >= 0) && (y < owner.popupWindow.getHeight())) {
			handler.postDelayed(runnable, 250L);
		} else if (action == MotionEvent.ACTION_UP) {
			handler.removeCallbacks(runnable);
		}
		// Returning false leaves the event unconsumed for the view's own handling.
		return false;
	}
}
