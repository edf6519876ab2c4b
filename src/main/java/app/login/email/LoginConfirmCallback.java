/*
 * Result callback for the QR login confirm activity, with type choosing how the argument is read.
 * For type 0 the argument is a Throwable: it is logged under the activity's tag, and if the
 * activity is still alive, the loading dialog tagged "CommonLoadingDialog" is dismissed. For any
 * other type the argument is a Boolean whose value is ignored, and the activity is finished. Both
 * branches return Unit.INSTANCE.
 */
package app.login.email;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixbebex.ui.login.QrcodeLoginConfirmActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.activity.Logger;
import app.dialog.LoadingDialogFragment;

public final class LoginConfirmCallback implements functions.ResultCallback {
    public final int type;
    public final QrcodeLoginConfirmActivity activity;

    public LoginConfirmCallback(QrcodeLoginConfirmActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                // Login failed: log it and close the loading dialog if it is still shown
                Throwable e = (Throwable) obj;
                QrcodeLoginConfirmActivity activity = this.activity;
                String logTag = activity.logTag;
                Object[] args = new Object[1];
                args[0] = "error:" + e;
                Logger.log(logTag, args);
                // Fragment manager work is skipped once the activity is destroyed or finishing.
                // The error is still logged in that case.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    DialogFragment loadingDialog;
                    Fragment fragmentCommonLoadingDialog = fragmentManager.findFragmentByTag("CommonLoadingDialog");
                    // The instanceof test also handles a missing fragment, because
                    // findFragmentByTag returns null and null fails instanceof. In that case
                    // nothing is dismissed.
                    if (fragmentCommonLoadingDialog instanceof LoadingDialogFragment) {
                        loadingDialog = (LoadingDialogFragment) fragmentCommonLoadingDialog;
                    } else {
                        loadingDialog = null;
                    }
                    if (loadingDialog != null) {
                        System.currentTimeMillis();
                        // dismissAllowingStateLoss does not throw if the error arrives after the
                        // activity has saved its state, which plain dismiss would.
                        loadingDialog.dismissAllowingStateLoss();
                    }
                }
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
