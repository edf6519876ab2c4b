/*
 * Shows a one-time notice before the profile screen first uses the camera or the gallery, then
 * opens the chosen picker. Modes 0 (camera) and 1 (gallery) read a flag from the shared MMKV
 * store. If the flag is unset, they show a dialog whose confirm action is a new task in mode 2 or
 * 3; otherwise they open the picker at once. Modes 2 and 3 set the flag and then open the picker,
 * so after one confirmation the notice is skipped. Each picker result goes to a ProfileUriHandler
 * whose mode, 1 to 4, records which path produced it.
 */
package app.account;

import app.capture.permission.BaseApplication;
import app.database.dao.MmkvHolder;
import app.dialog.DialogHelper;
import app.ocr.BackgroundTask;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.UserProfileEditionActivity;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the one-time camera or gallery permission notice before opening the picker.
 */
public final class PermissionNoticeTask implements Runnable {
    /**
     * Selects the branch of run: 0 checks the camera notice, 1 checks the gallery notice, 2 opens
     * the camera after confirmation, and any other value opens the gallery after confirmation.
     */
    public final int mode;
    /**
     * Screen that hosts the dialog and the pickers; after a confirmation its lifecycle is checked
     * before a picker opens.
     */
    public final UserProfileEditionActivity activity;

    public PermissionNoticeTask(UserProfileEditionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Modes 0 and 1 may return after only showing the dialog, which leaves opening the picker to
     * the mode 2 or 3 task run from its confirm button.
     */
    @Override
    public final void run() {
        int i = mode;
        UserProfileEditionActivity profileActivity = activity;
        switch (i) {
            case 0:
                int i2 = UserProfileEditionActivity.NO_REQUEST;
                BaseApplication currentApp = BaseApplication.currentApp;
                Intrinsics.checkNotNull(currentApp);
                // The shared store must be set up before MmkvHolder.mMMKV is read; a null store
                // still throws below.
                currentApp.getDelegate();
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                // The flag reads as false when it was never written, so a fresh store shows the
                // notice; among the branches here only mode 2 sets it to true.
                if (!mmkv.getBoolean("has_notice_camera_permission_face", false)) {
                    String title_ok = profileActivity.getString(R.string.title_notice);
                    Intrinsics.checkNotNullExpressionValue(title_ok, "getString(...)");
                    String label_ok = profileActivity.getString(R.string.label_notice_camera_permission_face);
                    Intrinsics.checkNotNullExpressionValue(label_ok, "getString(...)");
                    String title_cancle = profileActivity.getString(R.string.title_cancel);
                    Intrinsics.checkNotNullExpressionValue(title_cancle, "getString(...)");
                    BackgroundTask backgroundTask = new BackgroundTask(15);
                    String title_ok2 = profileActivity.getString(R.string.title_confirm);
                    Intrinsics.checkNotNullExpressionValue(title_ok2, "getString(...)");
                    // Confirm runs this class in mode 2, which stores the flag and opens the
                    // camera; the cancel action is the BackgroundTask built just above.
                    DialogHelper.showCustomActionDialog(profileActivity, title_ok, label_ok, title_cancle, backgroundTask, title_ok2, new PermissionNoticeTask(profileActivity, 2), 22.0f, 18.0f, 1);
                    return;
                }
                // The notice was already confirmed, so the camera opens directly and its Uri goes
                // to handler mode 1.
                profileActivity.openCamera(new ProfileUriHandler(profileActivity, 1));
                return;
            case 1:
                int i3 = UserProfileEditionActivity.NO_REQUEST;
                BaseApplication currentApp2 = BaseApplication.currentApp;
                Intrinsics.checkNotNull(currentApp2);
                currentApp2.getDelegate();
                MMKV mmkv2 = MmkvHolder.mMMKV;
                if (mmkv2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                // Gallery counterpart of the camera check above, with its own flag key, so
                // confirming one notice does not skip the other.
                if (!mmkv2.getBoolean("has_notice_gallery_permission_face", false)) {
                    String title_ok3 = profileActivity.getString(R.string.title_gallery_permission_title);
                    Intrinsics.checkNotNullExpressionValue(title_ok3, "getString(...)");
                    String label_ok2 = profileActivity.getString(R.string.label_notice_gallery_permission_v2);
                    Intrinsics.checkNotNullExpressionValue(label_ok2, "getString(...)");
                    String title_cancle2 = profileActivity.getString(R.string.title_deny);
                    Intrinsics.checkNotNullExpressionValue(title_cancle2, "getString(...)");
                    BackgroundTask backgroundTask2 = new BackgroundTask(15);
                    String title_ok4 = profileActivity.getString(R.string.label_accept);
                    Intrinsics.checkNotNullExpressionValue(title_ok4, "getString(...)");
                    // Confirm runs mode 3, which records the gallery flag and opens the image
                    // picker.
                    DialogHelper.showCustomActionDialog(profileActivity, title_ok3, label_ok2, title_cancle2, backgroundTask2, title_ok4, new PermissionNoticeTask(profileActivity, 3), 22.0f, 18.0f, 1);
                    return;
                }
                // The gallery notice was already confirmed, so the picker opens directly and its
                // Uri goes to handler mode 2.
                profileActivity.selectImage(new ProfileUriHandler(profileActivity, 2));
                return;
            case 2:
                int i4 = UserProfileEditionActivity.NO_REQUEST;
                MMKV mmkv3 = MmkvHolder.mMMKV;
                if (mmkv3 != null) {
                    // The flag is written before the lifecycle check, so a confirmation marks the
                    // notice as seen even when the screen is closing and no camera opens.
                    mmkv3.putBoolean("has_notice_camera_permission_face", true);
                    if (profileActivity.isDestroyed() || profileActivity.isFinishing()) {
                        return;
                    }
                    // Handler mode 3 marks the camera-after-notice path.
                    profileActivity.openCamera(new ProfileUriHandler(profileActivity, 3));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
            // Reached for mode 3 and for any value not listed above; it mirrors mode 2 with the
            // gallery flag, selectImage and handler mode 4.
            default:
                int i5 = UserProfileEditionActivity.NO_REQUEST;
                MMKV mmkv4 = MmkvHolder.mMMKV;
                if (mmkv4 != null) {
                    mmkv4.putBoolean("has_notice_gallery_permission_face", true);
                    if (profileActivity.isDestroyed() || profileActivity.isFinishing()) {
                        return;
                    }
                    profileActivity.selectImage(new ProfileUriHandler(profileActivity, 4));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
        }
    }
}
