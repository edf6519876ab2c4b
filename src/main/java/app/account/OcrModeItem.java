/*
 * A click listener serving two lists, chosen by which constructor built it. Mode 0 selects an app
 * UI mode: the clicked row's index is turned into a mode value from the activity's list and passed
 * to the adapter along with a listener. Mode 1 applies a chosen feedback type in FeedbackActivity
 * by running a permission task, closing the choice dialog and setting the input hint. The generic
 * fields hold different objects in each mode, so each branch casts them back to the types its
 * constructor stored.
 */
package app.account;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.AppUiModeChangeActivity;
import com.ixbebex.ui.settings.FeedbackActivity;

import app.adapter.MultiTypeListAdapter;
import app.capture.permission.BaseApplication;
import app.helper.CommonUtils;
import user.UserManager;

import kotlin.Pair;
import o0OOO0O.OooO_2;
import kotlin.jvm.internal.Intrinsics;

public final class OcrModeItem implements View.OnClickListener {
    /**
     * Set to 0 by the adapter constructor and 1 by the feedback constructor. onClick sends any
     * non-zero value to the feedback branch.
     */
    public final int mode;
    public final Object data;
    public final int index;
    public final Object owner;
    public final Object target;

    public OcrModeItem(MultiTypeListAdapter multiTypeListAdapter, AppUiModeChangeActivity appUiModeChangeActivity, int i, FrameBindingHolderThree uiModeListener) {
        this.mode = 0;
        this.owner = multiTypeListAdapter;
        this.target = appUiModeChangeActivity;
        this.index = i;
        this.data = uiModeListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int mode = this.mode;
        Object data = this.data;
        Object target = this.target;
        int index = this.index;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                MultiTypeListAdapter multiTypeListAdapter = (MultiTypeListAdapter) owner;
                AppUiModeChangeActivity appUiModeChangeActivity = (AppUiModeChangeActivity) target;
                FrameBindingHolderThree uiModeListener = (FrameBindingHolderThree) data;
                // Rows are offset by one from modes: index 1 reads modes.get(0), and index 0 would
                // throw IndexOutOfBoundsException. The first element of the pair is the int passed
                // to selectUiMode.
                multiTypeListAdapter.selectUiMode(((Number) ((Pair) appUiModeChangeActivity.modes.get(index - 1)).getFirst()).intValue(), uiModeListener);
                return;
            default:
                FeedbackActivity feedbackActivity = (FeedbackActivity) owner;
                FeedbackPermissionTask feedbackPermissionTask = (FeedbackPermissionTask) target;
                Dialog dialog = (Dialog) data;
                UserManager userManager = UserManager.INSTANCE;
                // Type 4 requires a logged-in user. Otherwise a long toast is shown and the click
                // returns with the type, the dialog and the hint left unchanged.
                if (!UserManager.isLoggedIn() && index == 4) {
                    Toast toast = new Toast(feedbackActivity);
                    View labToast = LayoutInflater.from(feedbackActivity).inflate(R.layout.layout_toast, (ViewGroup) null);
                    toast.setView(labToast);
                    OooO_2.OooO0O0(labToast);
                    ((TextView) labToast.findViewById(R.id.txt_message)).setText(R.string.tips_no_login);
                    CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
                    return;
                }
                // Stored first, so the permission task and the dismissal run with the new type
                // already in place.
                feedbackActivity.mFeedbackType = Integer.valueOf(index);
                feedbackPermissionTask.run();
                dialog.dismiss();
                BaseApplication app = BaseApplication.currentApp;
                OooO_2.OooO0O0(app);
                app.getDelegate();
                Integer num = feedbackActivity.mFeedbackType;
                // Type 4 also sets the tips-shown flag, shows the review redemption link and uses
                // the five-star hint; every other type gets the default hint.
                if (num != null && num.intValue() == 4) {
                    feedbackActivity._isReviewRedemptionTipsShown = true;
                    feedbackActivity.showReviewRedemptionLink();
                    feedbackActivity.getBinding().inputB.setHint(R.string.label_feedback_input_content_five_star);
                    return;
                }
                feedbackActivity.getBinding().inputB.setHint(R.string.label_feedback_input_content);
                return;
        }
    }

    public OcrModeItem(FeedbackActivity feedbackActivity, int i, FeedbackPermissionTask feedbackPermissionTask, Dialog dialog) {
        this.mode = 1;
        this.owner = feedbackActivity;
        this.index = i;
        this.target = feedbackPermissionTask;
        this.data = dialog;
    }
}
