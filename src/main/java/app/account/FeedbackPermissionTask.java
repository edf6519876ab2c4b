/*
 * Runs one of several feedback-screen actions chosen by the type given at construction: finishing
 * the screen, opening the store review, refreshing the type view, the camera and gallery image
 * flows, and the send-failure path. The camera and gallery flows keep a one-time notice flag in
 * MMKV. While the flag is unset, types 3 and 4 show a notice dialog and pass types 6 and 5 as its
 * confirm action. Those types set the flag and then open the picker. Picked images come back
 * through FeedbackUriConsumer, which adds them to the activity.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.FeedbackActivity;
import com.tencent.mmkv.MMKV;

import app.capture.permission.BaseApplication;
import app.database.dao.MmkvHolder;
import app.dialog.DialogHelper;
import app.dialog.LoadingDialogFragment;
import app.helper.CommonUtils;
import app.locale.AppUtils;
import app.activity.Logger;
import app.ocr.BackgroundTask;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FeedbackPermissionTask implements Runnable {
    public final int type;
    public final FeedbackActivity activity;

    public FeedbackPermissionTask(FeedbackActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                FeedbackActivity activity = this.activity;
                Logger.info(activity.logTag, "cancel to review");
                activity.finish();
                return;
            }
            case 1: {
                FeedbackActivity activity = this.activity;
                Logger.info(activity.logTag, "go to review");
                AppUtils.rateAppInStore(activity, false);
                return;
            }
            case 2: {
                FeedbackActivity activity = this.activity;
                int bugType = FeedbackActivity.FEEDBACK_TYPE_BUG;
                activity.updateFeedbackTypeView();
                return;
            }
            case 3: {
                FeedbackActivity activity = this.activity;
                int bugType = FeedbackActivity.FEEDBACK_TYPE_BUG;
                BaseApplication.currentApp.getDelegate();
                // MMKV is read through the shared MmkvHolder instance. A missing key counts as
                // false, so the first tap shows the notice.
                MMKV mmkv = MmkvHolder.mMMKV;
                // Explain the camera permission once before opening the camera
                if (!mmkv.getBoolean("has_notice_camera_permission_feedback", false)) {
                    // Cancel runs BackgroundTask type 14 and confirm runs type 6 of this class.
                    // Nothing opens the camera until confirm, and the flag is stored only there,
                    // so after a cancel the notice shows again next time.
                    DialogHelper.showCustomActionDialog(activity, activity.getString(R.string.title_notice), activity.getString(R.string.label_notice_camera_permission_feedback), activity.getString(R.string.title_cancel), new BackgroundTask(14), activity.getString(R.string.title_confirm), new FeedbackPermissionTask(activity, 6), 22.0f, 18.0f, 1);
                    return;
                } else {
                    activity.openCamera(new FeedbackUriConsumer(activity, 1));
                    return;
                }
            }
            case 4: {
                FeedbackActivity activity = this.activity;
                int bugType = FeedbackActivity.FEEDBACK_TYPE_BUG;
                BaseApplication.currentApp.getDelegate();
                MMKV mmkv = MmkvHolder.mMMKV;
                // Explain the gallery permission once before opening the gallery
                if (!mmkv.getBoolean("has_notice_gallery_permission_feedback", false)) {
                    // Same pattern as the camera notice, except that confirm runs type 5.
                    DialogHelper.showCustomActionDialog(activity, activity.getString(R.string.title_gallery_permission_title), activity.getString(R.string.label_notice_gallery_permission_v2), activity.getString(R.string.title_deny), new BackgroundTask(14), activity.getString(R.string.label_accept), new FeedbackPermissionTask(activity, 5), 22.0f, 18.0f, 1);
                    return;
                } else {
                    activity.selectImage(new FeedbackUriConsumer(activity, 0));
                    return;
                }
            }
            case 5: {
                FeedbackActivity activity = this.activity;
                int bugType = FeedbackActivity.FEEDBACK_TYPE_BUG;
                MMKV mmkv = MmkvHolder.mMMKV;
                // The flag is stored before the liveness check, so accepting the notice marks it
                // seen even if the activity is finishing and the gallery never opens.
                mmkv.putBoolean("has_notice_gallery_permission_feedback", true);
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                activity.selectImage(new FeedbackUriConsumer(activity, 2));
                return;
            }
            case 6: {
                FeedbackActivity activity = this.activity;
                int bugType = FeedbackActivity.FEEDBACK_TYPE_BUG;
                MMKV mmkv = MmkvHolder.mMMKV;
                mmkv.putBoolean("has_notice_camera_permission_feedback", true);
                // Skips opening the camera when the activity is already destroyed or finishing.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                activity.openCamera(new FeedbackUriConsumer(activity, 3));
                return;
            }
            default: {
                FeedbackActivity activity = this.activity;
                int bugType = FeedbackActivity.FEEDBACK_TYPE_BUG;
                // The loading dialog is looked up by the CommonLoadingDialog tag only while the
                // activity is alive. dismissAllowingStateLoss avoids the exception dismiss would
                // throw once the fragment manager has saved state.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Fragment fragment = supportFragmentManager.findFragmentByTag("CommonLoadingDialog");
                    LoadingDialogFragment loadingDialogFragment = fragment instanceof LoadingDialogFragment ? (LoadingDialogFragment) fragment : null;
                    if (loadingDialogFragment != null) {
                        System.currentTimeMillis();
                        loadingDialogFragment.dismissAllowingStateLoss();
                    }
                }
                // The error toast is built and shown whether or not the activity is still alive.
                Toast toast = new Toast(activity);
                toast.setView(LayoutInflater.from(activity).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.msg_feedback_error);
                CommonUtils.showToast(toast, 17, 0, 0, 0);
                return;
            }
        }
    }
}
