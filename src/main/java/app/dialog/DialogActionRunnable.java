/*
 * Runs one of several UI steps on the picture-selection activity, chosen by actionType. Types 0, 1
 * and 2 all do the same thing: they close the loading dialog tagged CommonLoadingDialog if the
 * activity is still alive. Type 3 starts the image pick by asking for media access, and any higher
 * type refreshes the countdown label. IconUploadCallback posts types 0 and 1 to the main looper
 * after an upload outcome.
 */
package app.dialog;

import android.os.Build;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.grpc.CoinHelpLlmBinding;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.common.PopSelectAndCropPictureActivity;

public final class DialogActionRunnable implements Runnable {
    public final int actionType;
    public final PopSelectAndCropPictureActivity activity;

    public DialogActionRunnable(PopSelectAndCropPictureActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int type = this.actionType;
        DialogFragment dialogFragmentBase = null;
        PopSelectAndCropPictureActivity popSelectAndCropPictureActivity = this.activity;
        switch (type) {
            case 0:
                // This branch is skipped when the activity is destroyed or finishing, so no
                // fragment work is done on a dying activity. The instanceof test also covers a
                // missing tag: null fails the test, so the dialog stays null and nothing is
                // dismissed.
                if (!popSelectAndCropPictureActivity.isDestroyed() && !popSelectAndCropPictureActivity.isFinishing()) {
                    FragmentManager fragmentManager = popSelectAndCropPictureActivity.getSupportFragmentManager();
                    Fragment fragment = fragmentManager.findFragmentByTag("CommonLoadingDialog");

                    if (fragment instanceof LoadingDialogFragment) {
                        dialogFragmentBase = (LoadingDialogFragment) fragment;
                    }
                    if (dialogFragmentBase != null) {
                        System.currentTimeMillis();
                        dialogFragmentBase.dismiss();
                    }
                }
                break;
            case 1:
                if (!popSelectAndCropPictureActivity.isDestroyed() && !popSelectAndCropPictureActivity.isFinishing()) {
                    FragmentManager fragmentManager = popSelectAndCropPictureActivity.getSupportFragmentManager();
                    Fragment loadingDialog = fragmentManager.findFragmentByTag("CommonLoadingDialog");

                    if (loadingDialog instanceof LoadingDialogFragment) {
                        dialogFragmentBase = (LoadingDialogFragment) loadingDialog;
                    }
                    if (dialogFragmentBase != null) {
                        System.currentTimeMillis();
                        dialogFragmentBase.dismiss();
                    }
                }
                break;
            case 2:
                if (!popSelectAndCropPictureActivity.isDestroyed() && !popSelectAndCropPictureActivity.isFinishing()) {
                    FragmentManager fragmentManager = popSelectAndCropPictureActivity.getSupportFragmentManager();
                    Fragment loadingDialog2 = fragmentManager.findFragmentByTag("CommonLoadingDialog");
                    if (loadingDialog2 instanceof LoadingDialogFragment) {
                        dialogFragmentBase = (LoadingDialogFragment) loadingDialog2;
                    }
                    if (dialogFragmentBase != null) {
                        System.currentTimeMillis();
                        dialogFragmentBase.dismiss();
                    }
                }
                break;
            case 3:
                CoinHelpLlmBinding binding = popSelectAndCropPictureActivity.binding;
                ((TextView) binding.timerText).setVisibility(8);
                // Type 0 handles a granted Uri and type 1 handles a denial, as described in
                // CustomIconConsumer.
                CustomIconConsumer granted = new CustomIconConsumer(popSelectAndCropPictureActivity, 0);
                CustomIconConsumer denied = new CustomIconConsumer(popSelectAndCropPictureActivity, 1);
                // Above API 33 the request goes through requestMediaAccess. Otherwise a runtime
                // permission is chosen by API level: on 33 it stays READ_MEDIA_IMAGES, and on 30,
                // for example, it becomes READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT > 33) {
                    popSelectAndCropPictureActivity.requestMediaAccess(granted, denied);
                } else {
                    String permission = "android.permission.READ_MEDIA_IMAGES";
                    if (Build.VERSION.SDK_INT < 33) {
                        permission = "android.permission.READ_EXTERNAL_STORAGE";
                    }

                    popSelectAndCropPictureActivity.requestPermission(permission, new MediaPermissionCallback(popSelectAndCropPictureActivity, granted, denied));
                }
                break;
            default:
                // Any type other than 0 to 3 lands here. countdownSeconds is formatted into the
                // timer string, so a value of 5 shows the label with "5" substituted.
                Object[] arrayOfObject = new Object[]{String.valueOf(popSelectAndCropPictureActivity.countdownSeconds)};
                CoinHelpLlmBinding timerBinding = popSelectAndCropPictureActivity.binding;
                ((TextView) timerBinding.timerText).setText(popSelectAndCropPictureActivity.getString(R.string.label_select_pic_timer, arrayOfObject));
                break;
        }

    }
}
