/*
 * Handles clicks on the account-deletion screen, where kind picks the action for the view each
 * listener is attached to. Kinds 0, 2 and 5 close the activity, and kinds 1 and 4 forward the
 * click to arrowIcon or viewIcon. Kind 3 and the default case act as confirmation steps, gated on
 * those icons' selected state. Once its gate passes, kind 3 moves the activity to state 1. The
 * default case instead opens a CaptchaDialog whose result goes to a DeleteAccountRequestHandler of
 * kind 0, which sends the release request.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.DeleteAccountActivity;

import app.dialog.CaptchaDialog;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import app.helper.CommonUtils;

public final class DeleteAccountClickListener implements View.OnClickListener {

    public final int kind;

    public final DeleteAccountActivity activity;

    /**
     * kind is not range-checked: any value outside 0 to 5 takes the default branch.
     */
    public DeleteAccountClickListener(DeleteAccountActivity activity, int i) {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0: {
                DeleteAccountActivity activity = this.activity;
                int marker = DeleteAccountActivity.initMarker;

                activity.finish();

                return;
            }
            case 1: {
                DeleteAccountActivity activity = this.activity;
                int marker = DeleteAccountActivity.initMarker;

                // Makes this view act like a tap on arrowIcon, whose selected state kind 3 later
                // checks.
                activity.getBinding().arrowIcon.performClick();

                return;
            }
            case 2: {
                DeleteAccountActivity activity = this.activity;
                int marker = DeleteAccountActivity.initMarker;

                activity.finish();

                return;
            }
            case 3: {
                DeleteAccountActivity activity = this.activity;
                int marker = DeleteAccountActivity.initMarker;

                // arrowIcon must be selected to proceed. Otherwise a toast built from layout_toast
                // shows the delete-confirm message, and the step stops without changing state.
                if (!activity.getBinding().arrowIcon.isSelected())
                  {
                      Toast toast = new Toast(activity);
                      View view1 = LayoutInflater.from(activity).inflate(R.layout.layout_toast, null);
                      toast.setView(view1);
                      View view2 = toast.getView();
                      Intrinsics.checkNotNull(view2);
                      ((TextView)view2.findViewById(R.id.txt_message)).setText(R.string.label_delete_account_confirm);
                      CommonUtils.showToast(toast, 17, 0, 0, 0);
                      return;
                  }
                    // Only reached with arrowIcon selected.
                    activity.updateState(1);

                return;
            }
            case 4: {
                DeleteAccountActivity activity = this.activity;
                int marker = DeleteAccountActivity.initMarker;

                // Makes this view act like a tap on viewIcon, whose selected state the default
                // branch checks.
                activity.getBinding().viewIcon.performClick();

                return;
            }
            case 5: {
                DeleteAccountActivity activity = this.activity;
                int marker = DeleteAccountActivity.initMarker;

                activity.finish();

                return;
            }
            default: {
                DeleteAccountActivity activity = this.activity;
                int marker = DeleteAccountActivity.initMarker;

                // Same gate as kind 3, but on viewIcon.
                if (!activity.getBinding().viewIcon.isSelected())
                {
                    Toast toast = new Toast(activity);
                    View view1 = LayoutInflater.from(activity).inflate(R.layout.layout_toast, null);
                    toast.setView(view1);
                    View view2 = toast.getView();
                    Intrinsics.checkNotNull(view2);
                    ((TextView)view2.findViewById(R.id.txt_message)).setText(R.string.label_delete_account_confirm);
                    CommonUtils.showToast(toast, 17, 0, 0, 0);
                    return;
                }

                FragmentManager fm = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");

                DeleteAccountRequestHandler requestHandler = new DeleteAccountRequestHandler(activity, 0);
                // The tag lookup keeps repeated taps from stacking a second CaptchaDialog while
                // one is showing. The handler receives the code entered in it.
                if (fm.findFragmentByTag("CaptchaDialog") == null)
                {
                    CaptchaDialog captchaDialog = new CaptchaDialog();
                    captchaDialog.resultHandler = requestHandler;
                    captchaDialog.show(fm, "CaptchaDialog");
                }

                return;
            }
        }

    }
}
