package app.ui.popup;

import android.database.DataSetObserver;

/**
 * Observes when dataset changes happen.
 */
public final class PopupDataSetObserver extends DataSetObserver {
	public final DropdownPopup owner;

	/**
	 * The observer holds the popup strongly for as long as it is registered.
	 */
	public PopupDataSetObserver(DropdownPopup popup) {
		this.owner = popup;
	}

	@Override
	public final void onChanged() {
		// If the popup is showing, show it again to update the list view
		if (owner.popupWindow.isShowing()) {
			// Calling show() again on a visible popup refreshes its size and list.
			owner.show();
		}
	}

	@Override
	public final void onInvalidated() {
		// An invalidated dataset has no usable items, so the popup is closed.
		owner.dismiss();
	}
}
