/*
 * Handles clicks on the privacy dialog's two buttons. Kind 0 tears the dialog down and then runs
 * confirmCallback; any other kind tears it down and then runs dismissCallback. A null callback is
 * skipped.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class PrivacyClickListener implements View.OnClickListener {
    public final int kind;
    public final PrivacyDialogFragment dialog;

    public PrivacyClickListener(PrivacyDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PrivacyDialogFragment dialog = this.dialog;
                // onDestroyView clears PrivacyDialogFragment.visible and dismisses the dialog, so
                // this step runs even when no callback is set.
                dialog.onDestroyView();
                Function0 action = dialog.confirmCallback;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            }
            default: {
                PrivacyDialogFragment dialog2 = this.dialog;
                dialog2.onDestroyView();
                Function0 action2 = dialog2.dismissCallback;
                if (action2 != null) {
                    action2.invoke();
                    return;
                }
                return;
            }
        }
    }
}
