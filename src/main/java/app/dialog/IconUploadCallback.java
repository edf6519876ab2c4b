/*
 * Receives the results of the custom-icon upload flow, picked by callbackType, and always returns
 * Unit.INSTANCE so it fits a Kotlin function type. Type 0 handles an updateCustomIcon error, type
 * 1 a received upload token, and any other type an uploadFile error. Types 1 and above post their
 * UI work to the main looper rather than running it on the calling thread.
 */
package app.dialog;

import android.os.Handler;
import android.os.Looper;

import app.activity.Logger;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import functions.ResultCallback;
import kotlin.Unit;
import app.locale.AppUtils;
import app.task4.TaskRunnable;

import com.ixbebex.proto.GetFileUploadTokenResponse;
import com.ixbebex.ui.common.PopSelectAndCropPictureActivity;

public final class IconUploadCallback implements ResultCallback {

    public final int callbackType;
    public final PopSelectAndCropPictureActivity activity;

    public IconUploadCallback(PopSelectAndCropPictureActivity activity, int callbackType) {

        this.callbackType = callbackType;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {

        int type = this.callbackType;
        Unit unit = Unit.INSTANCE;

        PopSelectAndCropPictureActivity activity = this.activity;
        switch (type) {
            case 0:
                final Throwable t = (Throwable) obj;
                Logger.error(activity.logTag, "updateCustomIcon failure, error:" + t, t);
                // Dismisses the loading dialog only while the activity is alive, then passes the
                // error to AppUtils.handleError in either case.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Fragment fragment = fragmentManager.findFragmentByTag("CommonLoadingDialog");
                    DialogFragment loadingDialog;
                    if (fragment instanceof LoadingDialogFragment) {
                        loadingDialog = (LoadingDialogFragment) fragment;
                    } else {
                        loadingDialog = null;
                    }
                    if (loadingDialog != null) {
                        System.currentTimeMillis();
                        loadingDialog.dismiss();
                    }
                }
                AppUtils.handleError(activity, t);
                break;
            case 1:
                final GetFileUploadTokenResponse response = (GetFileUploadTokenResponse) obj;
                // When the activity is alive, the token goes to TaskRunnable 27 on the main
                // thread. Otherwise the loading-dialog dismiss runnable is posted instead.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable(27, response, activity));
                    break;
                }
                new Handler(Looper.getMainLooper()).post(new DialogActionRunnable(activity, 0));
                break;
            default:
                final Throwable throwable = (Throwable) obj;
                final String TAG = activity.logTag;
                final String message = "uploadFile failure, error:" + throwable;
                Logger.error(TAG, message, throwable);
                // Type 1 of DialogActionRunnable closes the loading dialog, so the spinner does
                // not stay up after a failed upload.
                new Handler(Looper.getMainLooper()).post(new DialogActionRunnable(activity, 1));
                break;
        }
        return unit;
    }
}
