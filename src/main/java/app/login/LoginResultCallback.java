/*
 * Handles results coming back to the login fragment; actionType decides what the incoming object
 * is and what happens to it. Types 0 and 1 take the success value and the error of a
 * device-history query and set which last-login marker views are visible. Types 2 and 3 take the
 * success value and the error of a third-party login: both first dismiss the shared loading
 * dialog, then 2 passes the response to UserManager and 3 shows a failure toast. Any other type
 * ignores its Unit argument and refreshes counters and sign data on the fragment. Each branch
 * returns Unit.
 */
package app.login;

import android.content.Context;
import android.view.View;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import app.activity.Logger;
import app.dialog.LoadingDialogFragment;
import app.helper.CommonUtils;
import user.UserManager;
import app.ui.binding.ScreenBinding;
import builders.LoginType;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.QueryDeviceHistoryResponse;
import com.ixbebex.proto.ThirdLoginResponse;

import io.grpc.StatusException;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.grpc.Status;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import functions.ResultCallback;

public final class LoginResultCallback implements ResultCallback {
    /**
     * Fragment whose binding, tag and lifecycle state the branches read.
     */
    public final MineLoginFragment presenter;
    /**
     * 0 is a device-history result, 1 its error, 2 a third-login result, 3 its error, and any
     * other value triggers a refresh.
     */
    public final int actionType;

    public LoginResultCallback(MineLoginFragment authController, int actionType) {
        this.actionType = actionType;
        this.presenter = authController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (actionType) {
            case 0:
                QueryDeviceHistoryResponse response = (QueryDeviceHistoryResponse) obj;
                MineLoginFragment presenter = this.presenter;
                // The views are only changed while the fragment is added and not being detached or
                // removed, so a reply that arrives after the screen closes does nothing.
                if (!presenter.isDetached() && presenter.isAdded() && !presenter.isRemoving()) {
                    LoginType lastLoginType = response.getLastLoginType();
                    ScreenBinding binding;
                    // Shows the view matching the last login type; any other type hides all of them
                    switch (lastLoginType == null ? -1 : lastLoginType.ordinal()) {
                        case 4:
                            binding = presenter.binding;
                            Intrinsics.checkNotNull(binding);
                            ((TextView) binding.counterView).setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            binding = presenter.binding;
                            Intrinsics.checkNotNull(binding);
                            ((TextView) binding.progressView).setVisibility(View.VISIBLE);
                            break;
                        case 6:
                            binding = presenter.binding;
                            Intrinsics.checkNotNull(binding);
                            ((TextView) binding.indicatorView).setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            binding = presenter.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.labelView.setVisibility(View.VISIBLE);
                            break;
                        default:
                            binding = presenter.binding;
                            Intrinsics.checkNotNull(binding);
                            ((TextView) binding.counterView).setVisibility(View.GONE);
                            Intrinsics.checkNotNull(binding);
                            ((TextView) binding.progressView).setVisibility(View.GONE);
                            Intrinsics.checkNotNull(binding);
                            ((TextView) binding.indicatorView).setVisibility(View.GONE);
                            Intrinsics.checkNotNull(binding);
                            binding.labelView.setVisibility(View.GONE);
                            break;
                    }
                }
                return Unit.INSTANCE;

            case 1:
                // When the query fails, all four markers are hidden, so no last-login hint stays
                // on screen.
                Throwable throwable = (Throwable) obj;
                MineLoginFragment presenter2 = this.presenter;
                Logger.error(presenter2.tag, "queryDeviceHistory error: " + throwable.getLocalizedMessage(), throwable);
                ScreenBinding binding2 = presenter2.binding;
                Intrinsics.checkNotNull(binding2);
                ((TextView) binding2.counterView).setVisibility(View.GONE);
                Intrinsics.checkNotNull(binding2);
                ((TextView) binding2.progressView).setVisibility(View.GONE);
                Intrinsics.checkNotNull(binding2);
                ((TextView) binding2.indicatorView).setVisibility(View.GONE);
                Intrinsics.checkNotNull(binding2);
                binding2.labelView.setVisibility(View.GONE);
                return Unit.INSTANCE;

            case 2:
                ThirdLoginResponse response2 = (ThirdLoginResponse) obj;
                MineLoginFragment presenter3 = this.presenter;
                DialogFragment fragmentByTag = null;
                // Dismissal is only tried while the fragment is attached, because the loading
                // dialog is looked up in its child fragment manager.
                if (!presenter3.isDetached() && !presenter3.isRemoving() && presenter3.isAdded()) {
                    FragmentManager childFragmentManager = presenter3.getChildFragmentManager();
                    if (childFragmentManager != null) {
                        Fragment findFragmentByTag = childFragmentManager.findFragmentByTag("CommonLoadingDialog");
                        // Only a LoadingDialogFragment under the CommonLoadingDialog tag is
                        // dismissed; any other fragment with that tag is left alone.
                        fragmentByTag = findFragmentByTag instanceof LoadingDialogFragment ? (LoadingDialogFragment) findFragmentByTag : null;
                    }
                    if (fragmentByTag != null) {
                        System.currentTimeMillis();
                        // dismissAllowingStateLoss avoids the exception a plain dismiss throws
                        // once the host's state has been saved.
                        fragmentByTag.dismissAllowingStateLoss();
                    }
                }
                // Logging and the UserManager hand-off run whatever the fragment's state, so a
                // login that finishes after the screen closes is still passed on.
                Logger.info(presenter3.tag, new Object[]{"thirdLogin success, uid:" + response2.getUser().getBase().getUid() + ", originType:" + response2.getUser().getBase().getOriginType() + ", isNewUser:" + response2.getIsNewUser()});
                UserManager userManager = UserManager.INSTANCE;
                userManager.onThirdLoginSuccess(response2);
                return Unit.INSTANCE;

            case 3:
                Throwable throwable2 = (Throwable) obj;
                MineLoginFragment presenter4 = this.presenter;
                // The error is logged before any lifecycle check, so it is kept even when no toast
                // can be shown.
                Logger.logError(presenter4.tag, new Object[]{"error:" + throwable2});
                if (!presenter4.isDetached() && !presenter4.isRemoving() && presenter4.isAdded()) {
                    FragmentManager childFragmentManager2 = presenter4.getChildFragmentManager();
                    DialogFragment fragment = null;
                    if (childFragmentManager2 != null) {
                        Fragment findFragmentByTag2 = childFragmentManager2.findFragmentByTag("CommonLoadingDialog");
                        fragment = findFragmentByTag2 instanceof LoadingDialogFragment ? (LoadingDialogFragment) findFragmentByTag2 : null;
                    }
                    if (fragment != null) {
                        System.currentTimeMillis();
                        fragment.dismissAllowingStateLoss();
                    }
                }
                // Without a context, requireContext would throw, so a detached fragment returns
                // here with no toast.
                if (presenter4.getContext() == null) {
                    return Unit.INSTANCE;
                }
                // Only a gRPC StatusException whose code is PERMISSION_DENIED gets the denied
                // message. Any other error, including other status codes, gets the generic failure
                // text.
                if ((throwable2 instanceof StatusException) && Intrinsics.areEqual(((StatusException) throwable2).getStatus().getCode(), Status.Code.PERMISSION_DENIED)) {
                    Context requireContext = presenter4.requireContext();
                    Toast toast2 = new Toast(requireContext);
                    View customToastView2 = CommonUtils.inflateToastView(requireContext, R.layout.layout_toast, null, toast2, R.id.txt_message);
                    ((TextView) customToastView2).setText(R.string.title_login_failure_denied);
                    CommonUtils.showToast(toast2, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                    return Unit.INSTANCE;
                } else {
                    Context requireContext2 = presenter4.requireContext();
                    Toast toast3 = new Toast(requireContext2);
                    View customToastView3 = CommonUtils.inflateToastView(requireContext2, R.layout.layout_toast, null, toast3, R.id.txt_message);
                    ((TextView) customToastView3).setText(R.string.title_login_failure);
                    CommonUtils.showToast(toast3, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                    return Unit.INSTANCE;
                }

            default:
                // The argument is cast to Unit and not used further; this branch only refreshes
                // fragment state.
                Unit unit = (Unit) obj;
                MineLoginFragment presenter5 = this.presenter;
                String tag = presenter5.tag;
                // Refreshes the counter first, then the empty-sign data, both on the fragment.
                presenter5.updateTransTimesCount();
                presenter5.loadEmptySign();
                return Unit.INSTANCE;
        }
    }
}
