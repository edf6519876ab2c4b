/*
 * Shows a DialogController's progress dialog, creating a non-cancelable one on first run and
 * reusing it afterwards. Each time it actually shows the dialog, it queues message 1 on the
 * controller's handler 10000 ms later; DismissDialogTask removes that message when dismissing.
 */
package com.alipay.sdk.m.webview;

import com.alipay.sdk.m.util.LogUtils;

public class ShowDialogTask implements Runnable {
    public final DialogController owner;

    public ShowDialogTask(DialogController dialogController) {
        this.owner = dialogController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DialogController dialogController = this.owner;
        if (dialogController.dialog == null) {
            DialogController.ProgressDialog progressDialog = dialogController.new ProgressDialog(dialogController.context);
            dialogController.dialog = progressDialog;
            progressDialog.setCancelable(false);
        }

        try {
            // Skipping an already showing dialog keeps repeated runs from queuing duplicate
            // delayed messages; show errors are logged.
            if (!dialogController.dialog.isShowing()) {
                dialogController.dialog.show();
                dialogController.handler.sendEmptyMessageDelayed(1, 10000L);
            }
        } catch (Exception e) {
            LogUtils.printException(e);
        }
    }
}
