/*
 * Reacts to the outcome of a referral-code bind request for a UseReferralCodeDialog, and the kind
 * set at construction picks the branch. Both branches report to the dialog's optional callback.
 * Only the non-zero branch dismisses the dialog, and it is the only one that passes true as the
 * second flag.
 */
package account.coins;

import app.activity.Logger;
import functions.ResultCallback;
import kotlin.Unit;
import app.update.ReferralCallback;

public final class ReferralCodeResultHandler implements ResultCallback {
    public final int kind;
    public final UseReferralCodeDialog dialog;

    public ReferralCodeResultHandler(UseReferralCodeDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    // Kind 0 handles a failed request; any other kind handles a successful one.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable e = (Throwable) obj;
                Logger.error("UseReferralCodeDialog", "useRedemptionCode error:" + e.getLocalizedMessage(), e);
                ReferralCallback callback = this.dialog.callback;
                if (callback != null) {
                    Boolean no = Boolean.FALSE;
                    callback.invoke(no, no);
                }
                return Unit.INSTANCE;
            }
            default: {
                UseReferralCodeDialog owner = this.dialog;
                // Dismissal is requested before the callback runs.
                owner.dismiss();
                ReferralCallback callback = owner.callback;
                if (callback != null) {
                    callback.invoke(Boolean.FALSE, Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
