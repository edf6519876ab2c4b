/*
 * Runs the owner's pending dismissTask early when the user starts a touch scroll in the popup's
 * list. It does so only if the popup window's input method mode is not INPUT_METHOD_NOT_NEEDED and
 * the window has a content view; onScroll does nothing.
 */
package app.ui.popup;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
	public final DropdownPopup owner;

	public PopupScrollListener(DropdownPopup owner) {
		this.owner = owner;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
							   int totalItemCount) {

	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		final DropdownPopup owner = this.owner;
		final PopupDismissTask runnable = owner.dismissTask;
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
			final int inputMethodMode = owner.popupWindow.getInputMethodMode();
			if (inputMethodMode == PopupWindow.INPUT_METHOD_NOT_NEEDED) {
				return;
			}
			// Run the pending task at once instead of waiting for its delay.
			if (owner.popupWindow.getContentView() != null) {
				// Removing the posted copy first keeps the task from running a second time when
				// its delay ends.
				owner.handler.removeCallbacks(runnable);
				runnable.run();
			}
		}
	}
}
