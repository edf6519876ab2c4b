/*
 * Supplies the fragment's dialog: an assigned dialog if one is set, otherwise an alert dialog that
 * is built once and then reused. Cancel events are passed to an optional listener.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import dialog.DialogFragmentBase;

import account.service.DialogHelper;

public class CancellableDialogFragment extends DialogFragmentBase {
    public AlertDialog alertDialog;
    public Dialog dialog;
    public DialogInterface.OnCancelListener onCancelListener;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // This is cleared only on the fallback path; it stays untouched when an assigned
            // dialog is returned.
            this.showsDialog = false;
            if (this.alertDialog == null) {
                Context context = getContext();
                DialogHelper.initialize(context);
                this.alertDialog = new AlertDialog.Builder(context).create();
            }
            dialog = this.alertDialog;
        }
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.onCancelListener;
        // With no listener set, a cancel does nothing here.
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}
