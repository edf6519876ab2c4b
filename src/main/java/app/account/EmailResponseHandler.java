/*
 * Processes the server's reply to an e-mail request made from UserProfileEditionActivity, choosing
 * one of three flows by mode. Each flow clears the activity's codeSent flag and, if the activity
 * is still alive, dismisses the loading dialog tagged "CommonLoadingDialog". It then turns the
 * reply's result enum into a number (ordinal plus one, or -1 when the result is absent). That
 * number selects a toast, MMKV writes and the onSuccess callback, and each toast is built by
 * inflating layout_toast and setting its txt_message text. MmkvHolder.mMMKV must be initialized
 * before a success result arrives, or invoke throws.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.EmailSigninResetPasswordResponse;
import com.ixbebex.proto.EmailSignupResponse;
import com.ixbebex.ui.settings.UserProfileEditionActivity;
import com.tencent.mmkv.MMKV;

import app.activity.Logger;
import app.callback.CompressionMethod;
import app.database.dao.MmkvHolder;
import app.dialog.LoadingDialogFragment;
import app.helper.CommonUtils;
import user.UserManager;

import builders.ResetPasswordResult;
import builders.SignupResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the result of an e-mail request. Mode 0: verification e-mail sent;
 * mode 1: password changed; any other mode: e-mail bound to the account.
 */
public final class EmailResponseHandler implements Function1 {
    /**
     * Fixed at construction; it also fixes which response class invoke casts its argument to.
     */
    public final int mode;
    public final UserProfileEditionActivity activity;
    public final String email;
    /**
     * Run directly on success in mode 0 and mode 1; in the bind flow it is handed to
     * UserManager.refreshUserExt instead of being called here.
     */
    public final Function0 onSuccess;

    /**
     * Stores the four values unchanged with no checks, so a null activity or onSuccess only fails
     * when invoke reaches it.
     */
    public EmailResponseHandler(UserProfileEditionActivity activity, String email, Function0 onSuccess, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.email = email;
        this.onSuccess = onSuccess;
    }

    /**
     * Always returns Unit.INSTANCE; its effects land on the activity, MMKV, the log and toasts.
     */
    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function0 onSuccess = this.onSuccess;
        String email = this.email;
        UserProfileEditionActivity activity = this.activity;
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if a caller in mode 0 passes anything other
                // than an EmailSignupResponse.
                EmailSignupResponse emailSignupResponse = (EmailSignupResponse) obj;
                // Cleared before the result is examined, so the flag ends false whatever the
                // outcome, including results that no branch handles.
                activity.codeSent = false;
                Logger.info(activity.logTag, CompressionMethod.buildMessage("send email success, email:", email));
                // A destroyed or finishing activity skips the lookup; dismissAllowingStateLoss is
                // used so the dismissal does not throw when the activity's state has already been
                // saved.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    Fragment findFragmentByTag = fragmentManager.findFragmentByTag("CommonLoadingDialog");
                    // A fragment under this tag that is not a LoadingDialogFragment is left in
                    // place.
                    LoadingDialogFragment loadingDialogFragment = findFragmentByTag instanceof LoadingDialogFragment ? (LoadingDialogFragment) findFragmentByTag : null;
                    if (loadingDialogFragment != null) {
                        System.currentTimeMillis();
                        loadingDialogFragment.dismissAllowingStateLoss();
                    }
                }
                // Mapping ordinal to ordinal+1 keeps -1 free for a null result: the first
                // SignupResult constant gives 1, the fourth gives 4, and null stays -1, which
                // matches no branch below.
                int i = -1;
                SignupResult result = emailSignupResponse.getResult();
                if (result != null) {
                    i = result.ordinal() + 1;
                }
                // Success records the send time under email_send_last_time before running
                // onSuccess, and shows no toast.
                if (i == 1) {
                    long currentTimeMillis = System.currentTimeMillis();
                    MMKV mmkv = MmkvHolder.mMMKV;
                    // Throws UninitializedPropertyAccessException when the shared MMKV instance
                    // has not been set up; the throw null after it is never reached.
                    if (mmkv == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                    mmkv.putLong("email_send_last_time", currentTimeMillis);
                    // Returning here skips the toast code below, which handles only failure
                    // results.
                    onSuccess.invoke();
                    return unit;
                }
                // Results 2 to 4 each pick a message resource; any other value leaves toast null,
                // so nothing is shown.
                Toast toast = null;
                if (i == 2) {
                    toast = new Toast(activity);
                    View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_toast, (ViewGroup) null);
                    toast.setView(inflate);
                    Intrinsics.checkNotNull(inflate);
                    ((TextView) inflate.findViewById(R.id.txt_message)).setText(R.string.email_signup_error_invalid);
                } else if (i == 3) {
                    toast = new Toast(activity);
                    View inflate2 = LayoutInflater.from(activity).inflate(R.layout.layout_toast, (ViewGroup) null);
                    toast.setView(inflate2);
                    Intrinsics.checkNotNull(inflate2);
                    ((TextView) inflate2.findViewById(R.id.txt_message)).setText(R.string.email_signup_error_frequency_limit);
                } else if (i == 4) {
                    toast = new Toast(activity);
                    View inflate3 = LayoutInflater.from(activity).inflate(R.layout.layout_toast, (ViewGroup) null);
                    toast.setView(inflate3);
                    Intrinsics.checkNotNull(inflate3);
                    ((TextView) inflate3.findViewById(R.id.txt_message)).setText(R.string.email_signup_error_exists);
                }
                if (toast != null) {
                    // Goes through CommonUtils.showToast, while the other two flows set gravity,
                    // duration and show directly on the Toast.
                    CommonUtils.showToast(toast, 17, 0, 0, 1);
                }
                return unit;
            case 1:
                // Both mode 1 and the bind flow expect an EmailSigninResetPasswordResponse; any
                // other argument type throws ClassCastException.
                EmailSigninResetPasswordResponse emailSigninResetPasswordResponse = (EmailSigninResetPasswordResponse) obj;
                activity.codeSent = false;
                String logTag = activity.logTag;
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                    Fragment findFragmentByTag2 = supportFragmentManager2.findFragmentByTag("CommonLoadingDialog");
                    LoadingDialogFragment loadingDialogFragment2 = findFragmentByTag2 instanceof LoadingDialogFragment ? (LoadingDialogFragment) findFragmentByTag2 : null;
                    if (loadingDialogFragment2 != null) {
                        System.currentTimeMillis();
                        loadingDialogFragment2.dismissAllowingStateLoss();
                    }
                }
                // Same mapping as mode 0: the first ResetPasswordResult constant gives 1, and a
                // null result gives -1.
                int i2 = -1;
                ResetPasswordResult result2 = emailSigninResetPasswordResponse.getResult();
                if (result2 != null) {
                    i2 = result2.ordinal() + 1;
                }
                // On success the confirmation toast is shown and onSuccess runs before
                // last_signin_password is removed, so that entry is still present while onSuccess
                // runs.
                if (i2 == 1) {
                    String string = activity.getString(R.string.bind_change_pass_submit_success);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Toast toast2 = new Toast(activity);
                    View inflate4 = LayoutInflater.from(activity).inflate(R.layout.layout_toast, (ViewGroup) null);
                    toast2.setView(inflate4);
                    Intrinsics.checkNotNull(inflate4);
                    ((TextView) inflate4.findViewById(R.id.txt_message)).setText(string);
                    CommonUtils.showToast(toast2, 17, 0, 0, 1);
                    onSuccess.invoke();
                    MMKV mmkv2 = MmkvHolder.mMMKV;
                    if (mmkv2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                    mmkv2.removeValueForKey("last_signin_password");
                    UserManager userManager = UserManager.INSTANCE;
                    Logger.info(logTag, "changePass success, email:" + email + ", uid:" + UserManager.getUserBase().getUid());
                    return unit;
                }
                // The invalid-code and frequency-limit results each show a toast and log a
                // warning; they are the only failures that produce feedback.
                if (i2 == 2) {
                    Toast toast3 = new Toast(activity);
                    View inflate5 = LayoutInflater.from(activity).inflate(R.layout.layout_toast, (ViewGroup) null);
                    toast3.setView(inflate5);
                    Intrinsics.checkNotNull(inflate5);
                    ((TextView) inflate5.findViewById(R.id.txt_message)).setText(R.string.email_signup_error_verify_invalid);
                    toast3.setGravity(17, 0, 0);
                    toast3.setDuration(1);
                    toast3.show();
                    Logger.warn(logTag, CompressionMethod.buildMessage("verify_invalid, email:", email));
                    return unit;
                }
                if (i2 == 3) {
                    Toast toast4 = new Toast(activity);
                    View inflate6 = LayoutInflater.from(activity).inflate(R.layout.layout_toast, (ViewGroup) null);
                    toast4.setView(inflate6);
                    Intrinsics.checkNotNull(inflate6);
                    ((TextView) inflate6.findViewById(R.id.txt_message)).setText(R.string.email_signup_error_frequency_limit);
                    toast4.setGravity(17, 0, 0);
                    toast4.setDuration(1);
                    toast4.show();
                    Logger.warn(logTag, CompressionMethod.buildMessage("frequency_limit, email:", email));
                }
                // Reached after result 3 and for any result no branch handles, such as -1, which
                // returns silently.
                return unit;
            default:
                // The bind flow reuses mode 1's reply type and failure branches; only the success
                // branch differs.
                EmailSigninResetPasswordResponse emailSigninResetPasswordResponse2 = (EmailSigninResetPasswordResponse) obj;
                activity.codeSent = false;
                String logTag2 = activity.logTag;
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    FragmentManager supportFragmentManager3 = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "getSupportFragmentManager(...)");
                    Fragment findFragmentByTag3 = supportFragmentManager3.findFragmentByTag("CommonLoadingDialog");
                    LoadingDialogFragment loadingDialogFragment3 = findFragmentByTag3 instanceof LoadingDialogFragment ? (LoadingDialogFragment) findFragmentByTag3 : null;
                    if (loadingDialogFragment3 != null) {
                        System.currentTimeMillis();
                        loadingDialogFragment3.dismissAllowingStateLoss();
                    }
                }
                int i3 = -1;
                ResetPasswordResult result3 = emailSigninResetPasswordResponse2.getResult();
                if (result3 != null) {
                    i3 = result3.ordinal() + 1;
                }
                // Success shows bind_email_submit_success, refreshes the user's extended data,
                // records the new address as last_signin_email and drops the saved password.
                if (i3 == 1) {
                    String string2 = activity.getString(R.string.bind_email_submit_success);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Toast toast5 = new Toast(activity);
                    View inflate7 = LayoutInflater.from(activity).inflate(R.layout.layout_toast, (ViewGroup) null);
                    toast5.setView(inflate7);
                    Intrinsics.checkNotNull(inflate7);
                    ((TextView) inflate7.findViewById(R.id.txt_message)).setText(string2);
                    CommonUtils.showToast(toast5, 17, 0, 0, 1);
                    UserManager userManager2 = UserManager.INSTANCE;
                    // onSuccess is not called here: SafeListFetcher in mode 0 wraps it, so it runs
                    // only when refreshUserExt invokes the wrapper, which then returns Unit.
                    UserManager.refreshUserExt(new SafeListFetcher(0, onSuccess));
                    // Throws if email is null, before anything is written to MMKV.
                    Intrinsics.checkNotNullParameter(email, "value");
                    MMKV mmkv3 = MmkvHolder.mMMKV;
                    if (mmkv3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                    // Each MMKV access repeats the null check on the same static field before
                    // writing.
                    mmkv3.putString("last_signin_email", email);
                    MMKV mmkv4 = MmkvHolder.mMMKV;
                    if (mmkv4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                    mmkv4.removeValueForKey("last_signin_password");
                    // Logged only after both MMKV writes, using the uid from
                    // UserManager.getUserBase() at that moment.
                    Logger.info(logTag2, "accountBindEmailSubmitVerifyCode success, email:" + email + ", uid:" + UserManager.getUserBase().getUid());
                    return unit;
                }
                if (i3 == 2) {
                    Toast toast6 = new Toast(activity);
                    View inflate8 = LayoutInflater.from(activity).inflate(R.layout.layout_toast, (ViewGroup) null);
                    toast6.setView(inflate8);
                    Intrinsics.checkNotNull(inflate8);
                    ((TextView) inflate8.findViewById(R.id.txt_message)).setText(R.string.email_signup_error_verify_invalid);
                    toast6.setGravity(17, 0, 0);
                    toast6.setDuration(1);
                    toast6.show();
                    Logger.warn(logTag2, CompressionMethod.buildMessage("verify_invalid, email:", email));
                    return unit;
                }
                if (i3 == 3) {
                    Toast toast7 = new Toast(activity);
                    View inflate9 = LayoutInflater.from(activity).inflate(R.layout.layout_toast, (ViewGroup) null);
                    toast7.setView(inflate9);
                    Intrinsics.checkNotNull(inflate9);
                    ((TextView) inflate9.findViewById(R.id.txt_message)).setText(R.string.email_signup_error_frequency_limit);
                    toast7.setGravity(17, 0, 0);
                    toast7.setDuration(1);
                    toast7.show();
                    Logger.warn(logTag2, CompressionMethod.buildMessage("frequency_limit, email:", email));
                }
                // Same ending as mode 1: unhandled results, including -1, show nothing.
                return unit;
        }
    }
}
