/*
 * On a click, this listener dismisses the given dialog and then runs the optional callback. All
 * four mode branches do the same thing, so the mode value has no effect on behaviour.
 */
package app.ui.settings;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    /**
     * May be null, in which case a click only dismisses the dialog.
     */
    public final Runnable onConfirm;

    public DialogDismissClickListener(Dialog dialog, Runnable onConfirm, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.onConfirm = onConfirm;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The dialog is dismissed before the callback runs. If the callback throws, the
                // dialog stays closed.
                this.dialog.dismiss();
                if (this.onConfirm != null) this.onConfirm.run();
                return;
            case 1:
                this.dialog.dismiss();
                if (this.onConfirm != null) this.onConfirm.run();
                return;
            case 2:
                this.dialog.dismiss();
                if (this.onConfirm != null) this.onConfirm.run();
                return;
            default:
                this.dialog.dismiss();
                if (this.onConfirm != null) this.onConfirm.run();
                return;
        }
    }
}
