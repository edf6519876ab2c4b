/*
 * Turns the reply to a submitted email verification code into UI feedback and, on success, a
 * signed-in user. The kind set at construction picks the reply type: 0 for sign-up, any other
 * value for reset password, and both branches then run the same steps. Each reply is logged; then,
 * if the dialog is still added and not detached, its loading dialog is closed when the dialog is
 * resumed, and the result picks a toast. On success the onSuccess action runs, UserManager
 * receives the returned user, and EmailLoginDialog saves the email and password.
 */
package app.login.email;

import app.activity.Logger;
import app.dialog.LoadingDialogFragment;
import app.helper.CommonUtils;
import user.UserManager;
import builders.ResetPasswordResult;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Gravity;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.EmailSigninResetPasswordSubmitVerifyCodeResponse;
import com.ixbebex.proto.EmailSignupSubmitVerifyCodeResponse;
import com.ixbebex.proto.RefreshTokenResponse;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lorrirex.MessageBuilder;

/**
 * invoke takes the reply as Object and casts it according to kind, so a reply of the other type
 * fails with ClassCastException; the result returned is always Unit.
 */
public final class EmailVerifyCallback implements Function1 {
    public final int kind;
    public final String email;
    public final EmailLoginDialog dialog;
    /**
     * Run once for a successful result, after the success toast and before the user is passed to
     * UserManager.
     */
    public final Function0 onSuccess;
    /**
     * Not sent anywhere here; it is only saved together with the email after a successful result.
     */
    public final String password;

    /**
     * The argument order is email, dialog, success action, password, and last the kind.
     */
    public EmailVerifyCallback(String str, EmailLoginDialog emailLoginDialog, Function0 action, String str2, int i) {
        this.kind = i;
        this.email = str;
        this.dialog = emailLoginDialog;
        this.onSuccess = action;
        this.password = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EmailSignupSubmitVerifyCodeResponse response = (EmailSignupSubmitVerifyCodeResponse) obj;
                String email = this.email;
                Object[] objArr = {MessageBuilder.buildMessage(email, "emailSignupSubmitVerifyCode response, email:")};
                Logger.logDebug("EmailLoginDialog", objArr);
                Fragment fragment = this.dialog;
                // Nothing past this check runs for a detached or not-yet-added dialog, where
                // requireContext would throw; the debug log above is still written.
                if (!fragment.isDetached() && fragment.isAdded()) {
                    // The loading dialog is closed only while the dialog is resumed; if it is
                    // added but paused, the loader stays up, yet the result toast below is still
                    // shown.
                    if (!fragment.isDetached() && !fragment.isRemoving() && fragment.isResumed()) {
                        FragmentManager fragmentManager = fragment.getChildFragmentManager();
                        // The loader is found by the tag CommonLoadingDialog among the child
                        // fragments, and a fragment of another type under that tag is left alone.
                        Fragment foundFragment = fragmentManager != null ? fragmentManager.findFragmentByTag("CommonLoadingDialog") : null;
                        DialogFragment loadingDialogFragment = foundFragment instanceof LoadingDialogFragment ? (LoadingDialogFragment) foundFragment : null;
                        if (loadingDialogFragment != null) {
                            System.currentTimeMillis();
                            // dismissAllowingStateLoss closes the loader even after the fragment's
                            // state has been saved, where a plain dismiss would throw.
                            loadingDialogFragment.dismissAllowingStateLoss();
                        }
                    }
                    ResetPasswordResult result = response.getResult();
                    // A null result maps to -1 and matches no case, so the reply is only logged.
                    // Other results go from their ordinal through EnumSwitchMaps to case numbers 1
                    // to 3, and any other mapped number also does nothing.
                    switch (result == null ? -1 : EnumSwitchMaps.$SwitchMap$builders$ResetPasswordResult[result.ordinal()]) {
                        case 1:
                            String text = fragment.requireContext().getString(R.string.email_signup_submit_success);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                            Context requireContext = fragment.requireContext();
                            Toast toast = new Toast(requireContext);
                            ((TextView) CommonUtils.inflateToastView(requireContext, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(text);
                            CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
                            // onSuccess runs here, before the uid is logged and before the user is
                            // passed to UserManager.
                            this.onSuccess.invoke();
                            RefreshTokenResponse user = response.getUser();
                            Object[] objArr2 = {"emailSignupSubmitVerifyCode success, email:" + email + ", uid:" + user.getUser().getBase().getUid()};
                            Logger.logDebug("EmailLoginDialog", objArr2);
                            // true marks the sign-up flow; the reset branch passes false for the
                            // same call.
                            UserManager.INSTANCE.onEmailLoginSuccess(true, user);
                            // The stored password is the one given at construction, saved with the
                            // email only after success.
                            EmailLoginDialog.saveCredentials(email, this.password);
                            break;
                        case 2:
                            // A rejected code shows a toast and logs a warning; onSuccess is not
                            // run and nothing is saved, so the user can try another code.
                            Context requireContext2 = fragment.requireContext();
                            Toast toast2 = new Toast(requireContext2);
                            ((TextView) CommonUtils.inflateToastView(requireContext2, R.layout.layout_toast, null, toast2, R.id.txt_message)).setText(R.string.email_signup_error_verify_invalid);
                            toast2.setGravity(Gravity.CENTER, 0, 0);
                            toast2.setDuration(Toast.LENGTH_LONG);
                            toast2.show();
                            Logger.logWarning("EmailLoginDialog", MessageBuilder.buildMessage(email, "verify_invalid, email:"));
                            break;
                        case 3:
                            Context requireContext3 = fragment.requireContext();
                            Toast toast3 = new Toast(requireContext3);
                            ((TextView) CommonUtils.inflateToastView(requireContext3, R.layout.layout_toast, null, toast3, R.id.txt_message)).setText(R.string.email_signup_error_frequency_limit);
                            toast3.setGravity(Gravity.CENTER, 0, 0);
                            toast3.setDuration(Toast.LENGTH_LONG);
                            toast3.show();
                            Logger.logWarning("EmailLoginDialog", MessageBuilder.buildMessage(email, "frequency_limit, email:"));
                            break;
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 treats the reply as a reset-password response. The steps
                // match the sign-up branch, except that the success text is for a reset and false
                // is passed to onEmailLoginSuccess.
                EmailSigninResetPasswordSubmitVerifyCodeResponse response2 = (EmailSigninResetPasswordSubmitVerifyCodeResponse) obj;
                String email2 = this.email;
                Object[] objArr3 = {MessageBuilder.buildMessage(email2, "emailSigninResetPasswordSubmitVerifyCode response, email:")};
                Logger.logDebug("EmailLoginDialog", objArr3);
                Fragment fragment2 = this.dialog;
                if (!fragment2.isDetached() && fragment2.isAdded()) {
                    if (!fragment2.isDetached() && !fragment2.isRemoving() && fragment2.isResumed()) {
                        FragmentManager fragmentManager2 = fragment2.getChildFragmentManager();
                        Fragment foundFragment2 = fragmentManager2 != null ? fragmentManager2.findFragmentByTag("CommonLoadingDialog") : null;
                        DialogFragment loadingDialogFragment2 = foundFragment2 instanceof LoadingDialogFragment ? (LoadingDialogFragment) foundFragment2 : null;
                        if (loadingDialogFragment2 != null) {
                            System.currentTimeMillis();
                            loadingDialogFragment2.dismissAllowingStateLoss();
                        }
                    }
                    ResetPasswordResult result2 = response2.getResult();
                    // The same mapping as the sign-up branch: null gives -1 and no toast, and only
                    // cases 1 to 3 act.
                    switch (result2 == null ? -1 : EnumSwitchMaps.$SwitchMap$builders$ResetPasswordResult[result2.ordinal()]) {
                        case 1:
                            String text2 = fragment2.requireContext().getString(R.string.email_resetpass_submit_success);
                            Intrinsics.checkNotNullExpressionValue(text2, "getString(...)");
                            Context requireContext4 = fragment2.requireContext();
                            Toast toast4 = new Toast(requireContext4);
                            ((TextView) CommonUtils.inflateToastView(requireContext4, R.layout.layout_toast, null, toast4, R.id.txt_message)).setText(text2);
                            CommonUtils.showToast(toast4, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
                            // As in sign-up, the success action runs before the user is passed to
                            // UserManager and before the credentials are saved.
                            this.onSuccess.invoke();
                            RefreshTokenResponse user2 = response2.getUser();
                            Object[] objArr4 = {"emailSigninResetPasswordSubmitVerifyCode success, email:" + email2 + ", uid:" + user2.getUser().getBase().getUid()};
                            Logger.logWarning("EmailLoginDialog", objArr4);
                            UserManager.INSTANCE.onEmailLoginSuccess(false, user2);
                            // After a reset, the password held here is saved with the email.
                            EmailLoginDialog.saveCredentials(email2, this.password);
                            break;
                        case 2:
                            Context requireContext5 = fragment2.requireContext();
                            Toast toast5 = new Toast(requireContext5);
                            ((TextView) CommonUtils.inflateToastView(requireContext5, R.layout.layout_toast, null, toast5, R.id.txt_message)).setText(R.string.email_signup_error_verify_invalid);
                            toast5.setGravity(Gravity.CENTER, 0, 0);
                            toast5.setDuration(Toast.LENGTH_LONG);
                            toast5.show();
                            Logger.logWarning("EmailLoginDialog", MessageBuilder.buildMessage(email2, "verify_invalid, email:"));
                            break;
                        // Shares the frequency-limit text and handling with the sign-up branch.
                        case 3:
                            Context requireContext6 = fragment2.requireContext();
                            Toast toast6 = new Toast(requireContext6);
                            ((TextView) CommonUtils.inflateToastView(requireContext6, R.layout.layout_toast, null, toast6, R.id.txt_message)).setText(R.string.email_signup_error_frequency_limit);
                            toast6.setGravity(Gravity.CENTER, 0, 0);
                            toast6.setDuration(Toast.LENGTH_LONG);
                            toast6.show();
                            Logger.logWarning("EmailLoginDialog", MessageBuilder.buildMessage(email2, "frequency_limit, email:"));
                            break;
                    }
                }
                // Unit is returned whether or not the dialog was still attached when the reply
                // came.
                return Unit.INSTANCE;
        }
    }
}
