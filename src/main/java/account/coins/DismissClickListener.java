/*
 * Click handler for UseReferralCodeDialog: a click dismisses the dialog and, if a ReferralCallback
 * is set, reports (false, false) to it. Mode 0 and every other mode take separate switch branches
 * that do the same thing, so the constructor's mode does not change the outcome.
 */
package account.coins;

import android.view.View;

import app.update.ReferralCallback;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final UseReferralCodeDialog dialog;

    public DismissClickListener(final UseReferralCodeDialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            default: {
                final UseReferralCodeDialog dialog = this.dialog;
                dialog.dismiss();
                // The callback is read after the dismiss, and a null callback just skips the
                // report.
                final ReferralCallback callback = dialog.callback;
                if (callback != null) {
                    callback.invoke(false, false);
                    return;
                }
                break;
            }
            case 0: {
                final UseReferralCodeDialog dialog2 = this.dialog;
                dialog2.dismiss();
                final ReferralCallback callback2 = dialog2.callback;
                if (callback2 != null) {
                    callback2.invoke(false, false);
                }
            }
        }
    }
}
