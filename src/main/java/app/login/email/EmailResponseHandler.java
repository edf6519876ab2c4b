/*
 * Handles the reply to an email request, with one callback object serving two request kinds chosen
 * by variant: 0 for a reset-password response and any other value for a signup response. invoke
 * casts its argument to the matching response type, logs the email, and stops at once if the
 * dialog is no longer attached. Otherwise it dismisses the loading dialog fragment tagged
 * "CommonLoadingDialog" and turns the result enum into a numeric code. Code 1 stores the current
 * time in MMKV and runs onSuccess; the other mapped codes show a centered long toast with an error
 * string.
 */
package app.login.email;

import app.callback.ErrorMessageFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.EmailSigninResetPasswordResponse;
import com.ixbebex.proto.EmailSignupResponse;
import com.tencent.mmkv.MMKV;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.activity.Logger;
import app.database.dao.MmkvHolder;
import builders.ResetPasswordResult;
import builders.SignupResult;
import app.dialog.LoadingDialogFragment;
import app.helper.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing Kotlin's Function1 lets an instance be passed as a one-argument callback; every
 * path returns Unit.INSTANCE.
 */
public final class EmailResponseHandler implements Function1 {
    /**
     * 0 selects the reset-password branch; every other value, including negatives, goes to the
     * signup branch in the default case.
     */
    public final int variant;
    public final String email;
    /**
     * Its attachment flags decide whether any UI work happens, and it supplies the context for
     * toasts and the fragment manager for the loading dialog.
     */
    public final EmailLoginDialog dialog;
    /**
     * Runs only for result code 1, and only after the send timestamp has been stored.
     */
    public final Function0 onSuccess;

    public EmailResponseHandler(String email, EmailLoginDialog dialog, Function0 onSuccess, int variant) {
        this.variant = variant;
        this.email = email;
        this.dialog = dialog;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.variant) {
            case 0:
                EmailSigninResetPasswordResponse response = (EmailSigninResetPasswordResponse) param;
                // The log line is written before the attachment check, so it appears even when the
                // dialog is gone and nothing else happens.
                Logger.info("EmailLoginDialog", ErrorMessageFormatter.concat("ResetPassword success, email:", email));

                EmailLoginDialog emailLoginDialog = this.dialog;
                // Returning here skips everything else: the loading dialog stays, no timestamp is
                // stored and onSuccess is not called. It also keeps requireContext below from
                // throwing on a dialog without a host.
                if (emailLoginDialog.isDetached() || !emailLoginDialog.isAdded()) {
                    return Unit.INSTANCE;
                }

                // Close the loading dialog if it is still shown
                if (!emailLoginDialog.isDetached() && !emailLoginDialog.isRemoving() && emailLoginDialog.isAdded()) {
                    // A null fragment manager only skips the dismissal; result handling still
                    // continues.
                    FragmentManager fragmentManager = emailLoginDialog.getFragmentManager();
                    if (fragmentManager != null) {
                        Fragment fragment = fragmentManager.findFragmentByTag("CommonLoadingDialog");
                        // A fragment with this tag but of another type is treated as if none were
                        // shown.
                        LoadingDialogFragment loadingDialogFragment = fragment instanceof LoadingDialogFragment ? (LoadingDialogFragment) fragment : null;
                        if (loadingDialogFragment != null) {
                            System.currentTimeMillis();
                            // dismissAllowingStateLoss still dismisses when the host's state has
                            // already been saved.
                            loadingDialogFragment.dismissAllowingStateLoss();
                        }
                    }
                }

                ResetPasswordResult result = response.getResult();
                // Result constants are numbered from 1 in declaration order
                int code = result == null ? -1 : result.ordinal() + 1;
                switch (code) {
                    case 1:
                        // Remember when the last email was sent
                        long curTime = System.currentTimeMillis();
                        MMKV defaultMMKV = MmkvHolder.mMMKV;
                        if (defaultMMKV == null) {
                            // If the MMKV store was never set, this throws
                            // UninitializedPropertyAccessException, so neither the timestamp nor
                            // onSuccess happens.
                            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                            throw null;
                        }
                        // Stores epoch milliseconds under the same key the signup branch writes,
                        // so either flow updates the last send time.
                        defaultMMKV.putLong("email_send_last_time", curTime);
                        this.onSuccess.invoke();
                        break;
                    case 2:
                        Context context = emailLoginDialog.requireContext();
                        Toast toast = new Toast(context);
                        // The view returned for R.id.txt_message is used as the toast's TextView.
                        View view = CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message);
                        ((TextView) view).setText(R.string.email_resetpass_error_invalid);
                        // Shows the toast centered, with zero x and y offsets and the long
                        // duration.
                        CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
                        break;
                    case 3:
                        Context context2 = emailLoginDialog.requireContext();
                        Toast toast2 = new Toast(context2);
                        View view2 = CommonUtils.inflateToastView(context2, R.layout.layout_toast, null, toast2, R.id.txt_message);
                        ((TextView) view2).setText(R.string.email_signup_error_frequency_limit);
                        CommonUtils.showToast(toast2, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
                        break;
                }
                return Unit.INSTANCE;

            default:
                // Reached for any variant other than 0.
                EmailSignupResponse signupResponse = (EmailSignupResponse) param;
                Logger.info("EmailLoginDialog", ErrorMessageFormatter.concat("emailSignup success, email:", email));

                EmailLoginDialog dialog2 = this.dialog;
                // Like the reset branch, this check reads its flags from the dialog itself.
                if (dialog2.isDetached() || !dialog2.isAdded()) {
                    return Unit.INSTANCE;
                }

                // Close the loading dialog if it is still shown
                if (!dialog2.isDetached() && !dialog2.isRemoving() && dialog2.isAdded()) {
                    FragmentManager fragmentManager2 = dialog2.getFragmentManager();
                    if (fragmentManager2 != null) {
                        Fragment fragment2 = fragmentManager2.findFragmentByTag("CommonLoadingDialog");
                        LoadingDialogFragment loadingDialogFragment2 = fragment2 instanceof LoadingDialogFragment ? (LoadingDialogFragment) fragment2 : null;
                        if (loadingDialogFragment2 != null) {
                            System.currentTimeMillis();
                            loadingDialogFragment2.dismissAllowingStateLoss();
                        }
                    }
                }

                SignupResult signupResult = signupResponse.getResult();
                // Result constants are numbered from 1 in declaration order
                int signupCode = signupResult == null ? -1 : signupResult.ordinal() + 1;
                switch (signupCode) {
                    case 1:
                        // Remember when the last email was sent
                        long curTime = System.currentTimeMillis();
                        MMKV mmkv = MmkvHolder.mMMKV;
                        if (mmkv == null) {
                            // As in the reset branch, an unset store throws here before onSuccess
                            // can run.
                            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                            throw null;
                        }
                        mmkv.putLong("email_send_last_time", curTime);
                        this.onSuccess.invoke();
                        break;
                    case 2:
                        Context context3 = dialog2.requireContext();
                        Toast toast3 = new Toast(context3);
                        View view3 = CommonUtils.inflateToastView(context3, R.layout.layout_toast, null, toast3, R.id.txt_message);
                        ((TextView) view3).setText(R.string.email_signup_error_invalid);
                        CommonUtils.showToast(toast3, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
                        break;
                    case 3:
                        Context context4 = dialog2.requireContext();
                        Toast toast4 = new Toast(context4);
                        View view4 = CommonUtils.inflateToastView(context4, R.layout.layout_toast, null, toast4, R.id.txt_message);
                        ((TextView) view4).setText(R.string.email_signup_error_frequency_limit);
                        CommonUtils.showToast(toast4, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
                        break;
                    case 4:
                        Context context5 = dialog2.requireContext();
                        Toast toast5 = new Toast(context5);
                        View view5 = CommonUtils.inflateToastView(context5, R.layout.layout_toast, null, toast5, R.id.txt_message);
                        ((TextView) view5).setText(R.string.email_signup_error_exists);
                        CommonUtils.showToast(toast5, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
