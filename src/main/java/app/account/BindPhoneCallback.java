/*
 * Handles the outcomes of the phone-binding requests made from a BindPhoneDialogFragment, with the
 * mode picking which outcome. Mode 0 reads its argument as a successful EmptyResponse from sending
 * the SMS code. Modes 1 and 2 and the default read it as a Throwable from sending the code,
 * submitting the verify code and checking phone availability, as their logged messages show. Each
 * mode first closes the fragment's loading dialog when it can, then shows a centered short toast
 * built from layout_toast, and invoke returns Unit to fit a Kotlin Function1 callback.
 */
package app.account;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Gravity;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.EmptyResponse;

import io.grpc.StatusException;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.LoadingDialogFragment;
import app.activity.Logger;
import app.helper.CommonUtils;
import io.grpc.Status;
import app.raltatia.TapActionSettings;

import kotlin.jvm.internal.Intrinsics;

public final class BindPhoneCallback implements Function1 {
    /**
     * 0 means SMS send success, 1 SMS send error and 2 verify-code submit error; any other value
     * runs the availability-check error branch.
     */
    public final int mode;
    /**
     * The dialog whose attachment state gates the loading-dialog dismissal, and whose context and
     * binding the toasts and the focus change use.
     */
    public final BindPhoneDialogFragment dialogFragment;

    @Override
    public final Object invoke(Object obj) {
        DialogFragment fragment;
        Toast toast;
        DialogFragment fragment2;
        DialogFragment fragment3;
        DialogFragment fragment4;
        Unit unit = Unit.INSTANCE;
        // Each branch casts obj to the type it expects; a value of another type throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                EmptyResponse emptyResponse = (EmptyResponse) obj;
                BindPhoneDialogFragment bindPhoneDialogFragment = this.dialogFragment;
                // The loading dialog is looked up only while the fragment is added and neither
                // detached nor being removed. Otherwise the lookup is skipped, but the toast below
                // still runs.
                if (!bindPhoneDialogFragment.isDetached() && !bindPhoneDialogFragment.isRemoving() && bindPhoneDialogFragment.isAdded()) {
                    FragmentManager fm = bindPhoneDialogFragment.getFragmentManager();
                    if (fm != null) {
                        // The loading dialog is found by its tag in the same fragment manager. A
                        // fragment under that tag of another type counts as absent.
                        Fragment found = fm.findFragmentByTag("CommonLoadingDialog");
                        if (found instanceof LoadingDialogFragment) {
                            fragment3 = (LoadingDialogFragment) found;
                        } else {
                            fragment3 = null;
                        }
                        if (fragment3 != null) {
                            System.currentTimeMillis();
                            // dismissAllowingStateLoss avoids the IllegalStateException that a
                            // plain dismiss raises after the host's state is saved.
                            fragment3.dismissAllowingStateLoss();
                        }
                    }
                }
                Context context = bindPhoneDialogFragment.getContext();
                // Success is reported only while the fragment has a context. Without one, invoke
                // returns Unit with no toast and no focus change.
                if (context == null) {
                    break;
                }
                Toast toast2 = new Toast(context);
                ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast2, R.id.txt_message)).setText(R.string.title_sms_send_success);
                CommonUtils.showToast(toast2, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                // After the toast, focus moves to the EditText held in binding.executor. A binding
                // that was never set throws through throwUninitializedPropertyAccessException,
                // naming mBinding.
                TapActionSettings binding = bindPhoneDialogFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else {
                    ((EditText) binding.executor).requestFocus();
                }
                break;
            case 1:
                Throwable th = (Throwable) obj;
                Logger.logError("ChangeBindPhoneDialog", "getSmsCode error:" + th);
                BindPhoneDialogFragment bindPhoneDialogFragment2 = this.dialogFragment;
                if (!bindPhoneDialogFragment2.isDetached() && !bindPhoneDialogFragment2.isRemoving() && bindPhoneDialogFragment2.isAdded()) {
                    FragmentManager fm2 = bindPhoneDialogFragment2.getFragmentManager();
                    if (fm2 != null) {
                        Fragment found2 = fm2.findFragmentByTag("CommonLoadingDialog");
                        if (found2 instanceof LoadingDialogFragment) {
                            fragment2 = (LoadingDialogFragment) found2;
                        } else {
                            fragment2 = null;
                        }
                        if (fragment2 != null) {
                            System.currentTimeMillis();
                            fragment2.dismissAllowingStateLoss();
                        }
                    }
                }
                // Only a gRPC StatusException with code PERMISSION_DENIED gets the captcha-failure
                // text. Any other throwable, or any other status code, falls through to the
                // generic send-failure toast.
                if (th instanceof StatusException) {
                    StatusException statusException = (StatusException) th;
                    if (Intrinsics.areEqual(statusException.getStatus().getCode(), Status.Code.PERMISSION_DENIED)) {
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached, unlike the null check used in mode 0.
                        Context context2 = bindPhoneDialogFragment2.requireContext();
                        toast = new Toast(context2);
                        ((TextView) CommonUtils.inflateToastView(context2, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.title_captcha_failure);
                        CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                        break;
                    }
                }
                Context context3 = bindPhoneDialogFragment2.requireContext();
                toast = new Toast(context3);
                ((TextView) CommonUtils.inflateToastView(context3, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.title_sms_send_failure);
                CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                break;
            case 2:
                Throwable th2 = (Throwable) obj;
                Logger.logError("ChangeBindPhoneDialog", "accountChangeBindingPhoneSubmitVerifyCode error:" + th2);
                BindPhoneDialogFragment bindPhoneDialogFragment3 = this.dialogFragment;
                if (!bindPhoneDialogFragment3.isDetached() && !bindPhoneDialogFragment3.isRemoving() && bindPhoneDialogFragment3.isAdded()) {
                    FragmentManager fm3 = bindPhoneDialogFragment3.getFragmentManager();
                    if (fm3 != null) {
                        Fragment found3 = fm3.findFragmentByTag("CommonLoadingDialog");
                        if (found3 instanceof LoadingDialogFragment) {
                            fragment = (LoadingDialogFragment) found3;
                        } else {
                            fragment = null;
                        }
                        if (fragment != null) {
                            System.currentTimeMillis();
                            fragment.dismissAllowingStateLoss();
                        }
                    }
                }
                // Two status codes get specific texts: INVALID_ARGUMENT gets the verify-code
                // failure and PERMISSION_DENIED the denied binding. For example, a StatusException
                // with UNAVAILABLE reaches the generic phone-bind failure toast.
                if (th2 instanceof StatusException) {
                    StatusException statusException2 = (StatusException) th2;
                    if (Intrinsics.areEqual(statusException2.getStatus().getCode(), Status.Code.INVALID_ARGUMENT)) {
                        Context context4 = bindPhoneDialogFragment3.requireContext();
                        Toast toast3 = new Toast(context4);
                        ((TextView) CommonUtils.inflateToastView(context4, R.layout.layout_toast, null, toast3, R.id.txt_message)).setText(R.string.title_sms_verify_code_failure);
                        CommonUtils.showToast(toast3, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                        break;
                    } else if (Intrinsics.areEqual(statusException2.getStatus().getCode(), Status.Code.PERMISSION_DENIED)) {
                        Context context5 = bindPhoneDialogFragment3.requireContext();
                        Toast toast4 = new Toast(context5);
                        ((TextView) CommonUtils.inflateToastView(context5, R.layout.layout_toast, null, toast4, R.id.txt_message)).setText(R.string.title_phone_bind_failure_denied);
                        CommonUtils.showToast(toast4, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                        break;
                    }
                }
                Context context6 = bindPhoneDialogFragment3.requireContext();
                Toast toast5 = new Toast(context6);
                ((TextView) CommonUtils.inflateToastView(context6, R.layout.layout_toast, null, toast5, R.id.txt_message)).setText(R.string.title_phone_bind_failure);
                CommonUtils.showToast(toast5, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                break;
            default:
                // Logs under the same tag as the other error branches and shows the network-error
                // text whatever the throwable's type or status code.
                Throwable th3 = (Throwable) obj;
                Logger.logError("ChangeBindPhoneDialog", "checkPhoneAvailability error:" + th3);
                BindPhoneDialogFragment bindPhoneDialogFragment4 = this.dialogFragment;
                if (!bindPhoneDialogFragment4.isDetached() && !bindPhoneDialogFragment4.isRemoving() && bindPhoneDialogFragment4.isAdded()) {
                    FragmentManager fragmentManager = bindPhoneDialogFragment4.getFragmentManager();
                    if (fragmentManager != null) {
                        Fragment found4 = fragmentManager.findFragmentByTag("CommonLoadingDialog");
                        if (found4 instanceof LoadingDialogFragment) {
                            fragment4 = (LoadingDialogFragment) found4;
                        } else {
                            fragment4 = null;
                        }
                        if (fragment4 != null) {
                            System.currentTimeMillis();
                            fragment4.dismissAllowingStateLoss();
                        }
                    }
                }
                Context context7 = bindPhoneDialogFragment4.requireContext();
                Toast toast6 = new Toast(context7);
                ((TextView) CommonUtils.inflateToastView(context7, R.layout.layout_toast, null, toast6, R.id.txt_message)).setText(R.string.title_network_error);
                CommonUtils.showToast(toast6, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                break;
        }
        // Every path, including the early exit when the context is missing, returns Unit.
        return unit;
    }

    /**
     * Pairs a mode with the fragment it reports to; the mode decides how obj is read in invoke.
     */
    public BindPhoneCallback(BindPhoneDialogFragment bindPhoneDialogFragment, int i) {
        this.mode = i;
        this.dialogFragment = bindPhoneDialogFragment;
    }

    /**
     * This constructor always yields mode 0, the success branch.
     */
    public BindPhoneCallback(BindPhoneDialogFragment bindPhoneDialogFragment, String str, String str2) {
        this.mode = 0;
        this.dialogFragment = bindPhoneDialogFragment;
    }
}
