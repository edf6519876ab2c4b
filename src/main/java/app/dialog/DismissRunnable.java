/*
 * Dismisses a dialog and resets shared static state, chosen by type: 0 clears
 * MmkvHolder.reviewDialogShowing, and any other type clears the downloading and busy flags and
 * cancels and drops ModelFiles.progressListener.
 */
package app.dialog;

import android.app.Dialog;

import app.database.dao.MmkvHolder;
import common.LayoutResources;
import app.ocr.pocr.ModelFiles;

public final class DismissRunnable implements Runnable {
	public final int type;
	public final Dialog dialog;
	public DismissRunnable(Dialog dialog, int type) {
		this.type = type;
		this.dialog = dialog;
	}
	
	@Override
	public final void run() {
		switch (type) {
			case 0: {
				dialog.dismiss();
				MmkvHolder.reviewDialogShowing = false;
			} return;
			default: {
				dialog.dismiss();
				LayoutResources.isDownloading = false;
				var l = ModelFiles.progressListener;
				if (l != null) {
					l.cancel();
				}
				ModelFiles.progressListener = null;
				ModelFiles.busy = false;
			} return;
		}
	}
}
