/*
 * Completes a message send on the chat screen. It dismisses the shared loading dialog, then logs
 * the error, or on success clears the input for text messages. Type 0 only clears the text, while
 * any other type also hides the soft keyboard first. The conversationType given at construction
 * decides whether the input is cleared; any type other than text leaves it untouched.
 */
package app.customerservice;

import com.ixbebex.ui.customer_service.CustomerServiceActivity;

import builders.ConversationType;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.activity.DensityUtils;
import app.activity.Logger;
import app.dialog.LoadingDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import consumers.CallbackAware;

public final class SendMessageFinishHandler implements CallbackAware {
    public final CustomerServiceActivity activity;
    public final ConversationType conversationType;
    public final int type;

    public SendMessageFinishHandler(CustomerServiceActivity customerServiceActivity, ConversationType conversationType, int i) {
        this.type = i;
        this.activity = customerServiceActivity;
        this.conversationType = conversationType;
    }

    @Override // consumers.CallbackAware
    public final void accept(Object obj) {
        // Shared by both branches. It stays null unless a LoadingDialogFragment is found under the
        // CommonLoadingDialog tag.
        DialogFragment dialog = null;
        switch (this.type) {
            case 0:
                Throwable th2 = (Throwable) obj;
                ConversationType conversationType = ConversationType.CONVERSATION_TYPE_TEXT;
                int i = CustomerServiceActivity.DEFAULT_FLAG;
                CustomerServiceActivity customerServiceActivity = this.activity;
                // Dismissal is skipped on a closing activity, but the logging and clearing below
                // still run.
                if (!customerServiceActivity.isDestroyed() && !customerServiceActivity.isFinishing()) {
                    FragmentManager supportFragmentManager = customerServiceActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    Fragment found = supportFragmentManager.findFragmentByTag("CommonLoadingDialog");
                    if (found instanceof LoadingDialogFragment) {
                        dialog = (LoadingDialogFragment) found;
                    }
                    if (dialog != null) {
                        System.currentTimeMillis();
                        dialog.dismiss();
                    }
                }
                // A null Throwable means success: SendMessageHandler calls accept(null) after a
                // successful send and passes the Throwable on failure.
                if (th2 != null) {
                    Logger.error(this.activity.logTag, "sendConversationMsg error:" + th2, th2);
                } else if (this.conversationType == conversationType) {
                    // Clears only for CONVERSATION_TYPE_TEXT, so sending any other conversation
                    // type keeps whatever is typed in the field.
                    this.activity.getBinding().searchEdit.setText("");
                }
                return;
            default:
                Throwable th3 = (Throwable) obj;
                ConversationType conversationType2 = ConversationType.CONVERSATION_TYPE_TEXT;
                int i2 = CustomerServiceActivity.DEFAULT_FLAG;
                CustomerServiceActivity customerServiceActivity2 = this.activity;
                if (!customerServiceActivity2.isDestroyed() && !customerServiceActivity2.isFinishing()) {
                    FragmentManager supportFragmentManager2 = customerServiceActivity2.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                    Fragment found2 = supportFragmentManager2.findFragmentByTag("CommonLoadingDialog");
                    if (found2 instanceof LoadingDialogFragment) {
                        dialog = (LoadingDialogFragment) found2;
                    }
                    if (dialog != null) {
                        System.currentTimeMillis();
                        dialog.dismiss();
                    }
                }
                if (th3 != null) {
                    Logger.error(this.activity.logTag, "sendConversationMsg error:" + th3, th3);
                } else {
                    int i3 = DensityUtils.DEFAULT_FLAG;
                    // Unlike type 0, this branch hides the keyboard after every successful send,
                    // whatever the conversation type, before the text-only clear.
                    DensityUtils.hideSoftInput(this.activity.getBinding().searchEdit);
                    if (this.conversationType == conversationType2) {
                        this.activity.getBinding().searchEdit.setText("");
                    }
                }
                return;
        }
    }
}
