/*
 * Handles clicks for one fragment, with caseIndex choosing the action. Cases 0 and 2 both run the
 * camera permission check. Cases 1 and 3 pass navigation action 2 or 3 to requirePrivacyAccepted.
 * Any other index asks for confirmation before clearing all entries.
 */
package app.calsato;

import android.content.Context;
import android.view.View;

import com.ixbebex.i18n.R;

import app.dialog.DialogHelper;
import app.callback.CancelListener;
import checks.NullChecks;

/**
 * Several buttons can share this class, each with its own caseIndex.
 */
public final class ResultClickListener implements View.OnClickListener {
    // selects which click action runs
    public final int caseIndex;
    public final CalsaToMainFragment host;

    public ResultClickListener(int i1, CalsaToMainFragment host) {
        this.caseIndex = i1;
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        switch (this.caseIndex) {
            case 0: {
                CalsaToMainFragment host = this.host;
                host.checkCameraPermissionNotice();
                break;
            }
            case 1: {
                CalsaToMainFragment host = this.host;
                // The navigation is not run here; it goes to requirePrivacyAccepted as a
                // NavigationAction with index 2.
                host.requirePrivacyAccepted(new NavigationAction(2, host));
                break;
            }
            case 2: {
                CalsaToMainFragment host = this.host;
                host.checkCameraPermissionNotice();
                break;
            }
            case 3: {
                CalsaToMainFragment host = this.host;
                host.requirePrivacyAccepted(new NavigationAction(3, host));
                break;
            }
            default: {
                CalsaToMainFragment host = this.host;
                // Both the dialog context and the message come from the fragment's context, so the
                // fragment must be attached when clicked.
                Context ctx = host.requireContext();
                String message = host.requireContext().getString(R.string.tip_clear_all);
                NullChecks.checkNotNullExpressionValue(message, "getString(...)");
                // Asks before clearing everything: the DefaultRunnable runs on one dialog choice
                // and ConfirmClickListener(1) runs the clear on the other.
                DialogHelper.showNoticeDialog(ctx, message, new CancelListener(0), new ConfirmClickListener(1, host));
                break;
            }
        }

    }
}
