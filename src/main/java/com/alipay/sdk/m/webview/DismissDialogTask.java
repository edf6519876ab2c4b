/*
 * Dismisses a DialogController's dialog when run, and does nothing if no dialog exists or it is
 * not showing; any exception from dismissing is logged rather than thrown.
 */
package com.alipay.sdk.m.webview;

import android.app.Dialog;

import com.alipay.sdk.m.util.LogUtils;

public class DismissDialogTask implements Runnable {
    public final DialogController owner;

    public DismissDialogTask(DialogController dialogController) {
        this.owner = dialogController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Dialog dialog;
        DialogController dialogController = this.owner;
        dialog = dialogController.dialog;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }

        try {
            // Cancels the pending message 1 that ShowDialogTask queues when showing, before the
            // dialog closes.
            dialogController.handler.removeMessages(1);
            dialogController.dialog.dismiss();
        } catch (Exception e) {
            LogUtils.printException(e);
        }
    }
}
