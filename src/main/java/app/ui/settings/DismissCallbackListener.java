/*
 * Dismiss listener that, once the dialog closes, tells an optional ResultCallback whether the
 * dialog's do_not_remind_again checkbox was ticked.
 */
package app.ui.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

import functions.ResultCallback;

import com.ixbebex.i18n.R;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    /**
     * Chooses a branch, but variant 0, variant 1 and the default run identical steps, so every
     * value behaves alike.
     */
    public final int variant;
    public final ResultCallback callback;
    /**
     * Must contain a CheckBox with id do_not_remind_again whenever callback is non-null, or the
     * lookup in onDismiss fails.
     */
    public final Dialog dialog;

    public DismissCallbackListener(int i, Dialog dialog, ResultCallback resultCallback) {
        this.variant = i;
        this.callback = resultCallback;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0:
                ResultCallback resultCallback = this.callback;
                // A null callback makes the dismiss a no-op; the checkbox is read only when there
                // is a callback to receive its state.
                if (resultCallback != null) {
                    resultCallback.invoke(Boolean.valueOf(((CheckBox) this.dialog.findViewById(R.id.do_not_remind_again)).isChecked()));
                    break;
                }
                break;
            case 1:
                ResultCallback secondCallback = this.callback;
                if (secondCallback != null) {
                    secondCallback.invoke(Boolean.valueOf(((CheckBox) this.dialog.findViewById(R.id.do_not_remind_again)).isChecked()));
                    break;
                }
                break;
            default:
                ResultCallback otherCallback = this.callback;
                if (otherCallback != null) {
                    otherCallback.invoke(Boolean.valueOf(((CheckBox) this.dialog.findViewById(R.id.do_not_remind_again)).isChecked()));
                    break;
                }
                break;
        }
    }
}
