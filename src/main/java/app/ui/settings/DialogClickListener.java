/*
 * Click listener that dismisses its dialog and reports back through a ResultCallback: variant 2
 * passes null after clearing AddPointsHelper.dialogShowing, and any other variant passes the state
 * of the do_not_remind_again checkbox.
 */
package app.ui.settings;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import app.dialog.AddPointsHelper;
import functions.ResultCallback;

import com.ixbebex.i18n.R;

public final class DialogClickListener implements View.OnClickListener {
    public final int variant;
    public final ResultCallback callback;
    public final Dialog dialog;

    public DialogClickListener(int i, Dialog dialog, ResultCallback resultCallback) {
        this.variant = i;
        this.dialog = dialog;
        this.callback = resultCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 2:
                Dialog pointsDialog = this.dialog;
                ResultCallback pointsCallback = this.callback;
                pointsDialog.dismiss();
                // Cleared before the callback runs; this branch invokes the callback without a
                // null check, so it must be non-null for variant 2.
                AddPointsHelper.dialogShowing = false;
                pointsCallback.invoke(null);
                break;
            default:
                Dialog dialog = this.dialog;
                ResultCallback resultCallback = this.callback;
                dialog.dismiss();
                if (resultCallback != null) {
                    // Read after dismiss, which works because the dialog's views still exist; the
                    // layout must contain a CheckBox with this id.
                    resultCallback.invoke(Boolean.valueOf(((CheckBox) dialog.findViewById(R.id.do_not_remind_again)).isChecked()));
                    break;
                }
                break;
        }
    }
}
