/*
 * Callback functions for the profile edit screen's upload and update requests, one chosen per
 * instance by mode, all acting on the same activity. Mode 0 turns an upload token response into
 * the profile update call, and mode 1 refreshes the account views. Mode 3 ends a successful edit
 * with a toast and closes the screen. The error modes (2, 4, 5, 6 and any other value) close the
 * loading dialog, and modes 2 and 4 also show the API error. The loading dialog is looked up by
 * its fragment tag rather than held, so any of these callbacks can close it no matter which step
 * opened it.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.auth.DialogUtils;
import app.dialog.LoadingDialogFragment;
import app.helper.CommonUtils;
import app.locale.AppUtils;
import user.UserManager;
import com.ixbebex.i18n.R;
import com.ixbebex.proto.GetFileUploadTokenResponse;
import com.ixbebex.ui.settings.UserProfileEditionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result and error callbacks of the profile edit screen; the mode selects which one runs.
 */
public final class ProfileEditResultHandler implements Function1 {
    /**
     * Picks the callback, and with it the type that invoke casts its argument to: a token response
     * for 0, Unit for 1 and 3, and a Throwable for every other value.
     */
    public final int mode;
    /**
     * Activity whose views, fields and fragment manager the callbacks read and change.
     */
    public final UserProfileEditionActivity activity;

    public ProfileEditResultHandler(UserProfileEditionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Returns the result of UserManager.updateProfile for mode 0 and Unit for every other mode; an
     * argument of the wrong type for the mode fails its cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object value) {
        int i = mode;
        // Set at most once per call, and only by the branch that finds the tagged loading dialog.
        DialogFragment loadingDialog = null;
        Unit ignore = Unit.INSTANCE;
        UserProfileEditionActivity profileActivity = activity;
        switch (i) {
            case 0:
                GetFileUploadTokenResponse it = (GetFileUploadTokenResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                int i2 = UserProfileEditionActivity.NO_REQUEST;
                UserManager instance = UserManager.INSTANCE;
                String obj = profileActivity.getBinding().input.getText().toString();
                // Only the first upload token is read; the other two update arguments are the
                // current text of the input field and the activity's gender value.
                String accessUrl = it.getFileUploadTokens(0).getAccessUrl();
                Intrinsics.checkNotNullExpressionValue(accessUrl, "getAccessUrl(...)");
                return UserManager.updateProfile(obj, accessUrl, profileActivity.gender);
            case 1:
                Unit it2 = (Unit) value;
                String str2 = profileActivity.logTag;
                // Mode 1 only redraws the account views; the Unit it receives carries no data.
                profileActivity.refreshAccountViews();
                return ignore;
            case 2:
                Throwable e = (Throwable) value;
                profileActivity.codeSent = false;
                // The error is logged under the activity's log tag before the UI is touched, so it
                // is recorded even when the screen is already closing.
                DialogUtils.logError("updateUserInfo failure, error:", e, e, profileActivity.logTag, e);
                // Fragment lookups run only while the activity is alive; dismissAllowingStateLoss
                // also lets the dialog close after the activity state has been saved, where a
                // plain dismiss would throw IllegalStateException.
                if (!profileActivity.isDestroyed() && !profileActivity.isFinishing()) {
                    FragmentManager fragmentManager = profileActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    Fragment fragment = fragmentManager.findFragmentByTag("CommonLoadingDialog");
                    if (fragment instanceof LoadingDialogFragment) {
                        loadingDialog = (LoadingDialogFragment) fragment;
                    }
                    if (loadingDialog != null) {
                        System.currentTimeMillis();
                        loadingDialog.dismissAllowingStateLoss();
                    }
                }
                // The API error is shown whether or not a loading dialog was found and whether or
                // not the activity is closing.
                AppUtils.showApiError(profileActivity, e);
                return ignore;
            case 3:
                Unit it3 = (Unit) value;
                int i3 = UserProfileEditionActivity.NO_REQUEST;
                if (!profileActivity.isDestroyed() && !profileActivity.isFinishing()) {
                    FragmentManager fragmentManager2 = profileActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getSupportFragmentManager(...)");
                    Fragment fragment2 = fragmentManager2.findFragmentByTag("CommonLoadingDialog");
                    if (fragment2 instanceof LoadingDialogFragment) {
                        loadingDialog = (LoadingDialogFragment) fragment2;
                    }
                    if (loadingDialog != null) {
                        System.currentTimeMillis();
                        loadingDialog.dismissAllowingStateLoss();
                    }
                }
                // On the success path, the toast uses the layout_toast view with its text set to
                // the edit-done message, and the screen finishes right after showing it.
                Toast toast = new Toast(profileActivity);
                toast.setView(LayoutInflater.from(profileActivity).inflate(R.layout.layout_toast, (ViewGroup) null));
                View view = toast.getView();
                Intrinsics.checkNotNull(view);
                ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.msg_edit_profile_done);
                CommonUtils.showToast(toast, 17, 0, 0, 0);
                profileActivity.finish();
                return ignore;
            // Unlike mode 2, this error path leaves codeSent unchanged and logs nothing before
            // showing the error.
            case 4:
                Throwable it4 = (Throwable) value;
                int i4 = UserProfileEditionActivity.NO_REQUEST;
                if (!profileActivity.isDestroyed() && !profileActivity.isFinishing()) {
                    FragmentManager fragmentManager3 = profileActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager3, "getSupportFragmentManager(...)");
                    Fragment fragment3 = fragmentManager3.findFragmentByTag("CommonLoadingDialog");
                    if (fragment3 instanceof LoadingDialogFragment) {
                        loadingDialog = (LoadingDialogFragment) fragment3;
                    }
                    if (loadingDialog != null) {
                        System.currentTimeMillis();
                        loadingDialog.dismissAllowingStateLoss();
                    }
                }
                // A null Throwable fails this Kotlin check with a NullPointerException after the
                // dialog has already been dismissed.
                Intrinsics.checkNotNull(it4);
                AppUtils.showApiError(profileActivity, it4);
                return ignore;
            // Modes 5, 6 and the default behave the same way: they clear codeSent and close the
            // loading dialog without telling the user about the error.
            case 5:
                Throwable it5 = (Throwable) value;
                profileActivity.codeSent = false;
                if (!profileActivity.isDestroyed() && !profileActivity.isFinishing()) {
                    FragmentManager fragmentManager4 = profileActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager4, "getSupportFragmentManager(...)");
                    Fragment fragment4 = fragmentManager4.findFragmentByTag("CommonLoadingDialog");
                    if (fragment4 instanceof LoadingDialogFragment) {
                        loadingDialog = (LoadingDialogFragment) fragment4;
                    }
                    if (loadingDialog != null) {
                        System.currentTimeMillis();
                        loadingDialog.dismissAllowingStateLoss();
                    }
                }
                return ignore;
            case 6:
                Throwable it6 = (Throwable) value;
                profileActivity.codeSent = false;
                if (!profileActivity.isDestroyed() && !profileActivity.isFinishing()) {
                    FragmentManager fragmentManager5 = profileActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager5, "getSupportFragmentManager(...)");
                    Fragment fragment5 = fragmentManager5.findFragmentByTag("CommonLoadingDialog");
                    if (fragment5 instanceof LoadingDialogFragment) {
                        loadingDialog = (LoadingDialogFragment) fragment5;
                    }
                    if (loadingDialog != null) {
                        System.currentTimeMillis();
                        loadingDialog.dismissAllowingStateLoss();
                    }
                }
                return ignore;
            // Any mode above 6 lands here with the same handling as modes 5 and 6, so an unknown
            // mode is treated as a silent error.
            default:
                Throwable it7 = (Throwable) value;
                profileActivity.codeSent = false;
                if (!profileActivity.isDestroyed() && !profileActivity.isFinishing()) {
                    FragmentManager fragmentManager6 = profileActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager6, "getSupportFragmentManager(...)");
                    Fragment fragment6 = fragmentManager6.findFragmentByTag("CommonLoadingDialog");
                    if (fragment6 instanceof LoadingDialogFragment) {
                        loadingDialog = (LoadingDialogFragment) fragment6;
                    }
                    if (loadingDialog != null) {
                        System.currentTimeMillis();
                        loadingDialog.dismissAllowingStateLoss();
                    }
                }
                return ignore;
        }
    }
}
