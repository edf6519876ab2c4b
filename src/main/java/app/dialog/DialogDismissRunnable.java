package app.dialog;

import android.app.Dialog;

/**
 * Dismisses a dialog later from a handler; kind 5 is the QQ web login dialog closed after its page
 * failed to load (OverlayTextUtil.showLoadErrorAndDismiss).
 */
public final class DialogDismissRunnable implements Runnable {
	public final Dialog dialog;
	public final int kind;

	public DialogDismissRunnable(Dialog dialog, int kind) {
		this.dialog = dialog;
		this.kind = kind;
	}

	@Override
	public final void run() {
		switch (kind) {
			// Every kind dismisses the same way; case 5 is only named.
			case 5:
			default: {
				// The check makes a late run harmless when the dialog is already closed.
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			} return;
		}
	}
}
