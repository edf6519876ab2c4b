/*
 * Handles clicks on MineLoggedInFragment's profile screen, choosing the action by the mode given
 * at construction. Mode 0 runs FragmentTaskRunnable mode 2 on the IO executor, 1 opens the profile
 * editor, 2 shows the user's avatar full screen, 3 shows account level info, and 4 refreshes
 * extended user data behind a loading dialog. Any other mode opens the QR scanner, but first shows
 * a camera-permission notice while a flag in the shared MMKV store is unset. User state comes from
 * UserManager. The avatar viewer wires its download button to a new listener in mode 0, so modes 2
 * and 0 chain.
 */
package account.coins;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;


import app.capture.permission.BaseApplication;
import com.bumptech.glide.Glide;
import builders.UserTier;
import app.locale.DialogButtonListener;
import app.activity.BackgroundExecutors;
import app.dialog.DialogHelper;
import user.UserManager;
import app.database.dao.MmkvHolder;
import app.ocr.BackgroundTask;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.link.QrCodeScanActivity;
import com.ixbebex.ui.settings.UserProfileEditionActivity;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileActionListener implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own cases; any other value falls to the scanner branch.
     */
    public final int mode;
    public final MineLoggedInFragment fragment;

    public ProfileActionListener(final MineLoggedInFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final MineLoggedInFragment fragment = this.fragment;
        switch (this.mode) {
            default: {
                final int qr_code_scan_camera_permission_count = MineLoggedInFragment.FIRST_TAB_TYPE;
                final BaseApplication currentApp = BaseApplication.currentApp;
                Intrinsics.checkNotNull(currentApp);
                currentApp.getDelegate();
                // MmkvHolder.mMMKV must be initialized before a scanner click, or the Kotlin
                // uninitialized-property exception is thrown.
                final MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                // Explain the camera permission once before opening the scanner
                if (!mmkv.getBoolean("has_notice_camera_permission", false)) {
                    // Returns without opening the scanner; the action passed next to title_confirm
                    // is FragmentTaskRunnable mode 1, and the flag is not written in this method.
                    DialogHelper.showCustomActionDialog(fragment.requireContext(), fragment.getString(R.string.title_notice), fragment.getString(R.string.label_notice_camera_permission_common), fragment.getString(R.string.title_cancel), new BackgroundTask(12), fragment.getString(R.string.title_confirm), new FragmentTaskRunnable(fragment, 1), 22.0f, 18.0f, 1);
                    return;
                }
                final Context requireContext = fragment.requireContext();
                // Reached only once the flag reads true, so the scanner opens directly.
                requireContext.startActivity(new Intent(requireContext, (Class) QrCodeScanActivity.class));
                return;
            }
            case 4: {
                final int qr_code_scan_camera_permission_count2 = MineLoggedInFragment.FIRST_TAB_TYPE;
                // The dialog is shown before the refresh starts so it covers the whole request.
                DialogHelper.showFragmentLoadingDialog(fragment);
                UserManager.refreshUserExt(() -> {
                    // The fetch is over: the loading dialog shown above goes away.
                    app.ipc.AppUtils.dismissLoadingDialog(fragment.requireContext(), false);
                    return kotlin.Unit.INSTANCE;
                });
                return;
            }
            case 3: {
                final int qr_code_scan_camera_permission_count3 = MineLoggedInFragment.FIRST_TAB_TYPE;
                // Free-tier users get no response; any other tier, and also a null state value,
                // opens the level info.
                if (UserManager.vipLevelState.getValue() != UserTier.FREE) {
                    DialogHelper.showAccountLevelInfo(fragment.requireContext(), UserManager.getUserBase());
                }
                return;
            }
            case 2: {
                final int qr_code_scan_camera_permission_count4 = MineLoggedInFragment.FIRST_TAB_TYPE;
                // The viewer opens only for a logged-in user whose picture is neither null nor
                // empty; otherwise the click does nothing.
                if (UserManager.isLoggedIn()) {
                    if (UserManager.getUserBase().getPicture() != null) {
                        if (!Intrinsics.areEqual(UserManager.getUserBase().getPicture(), "")) {
                            final Dialog dialog = new Dialog((Context)fragment.requireContext(), R.style.AppDialogFullscreen);
                            dialog.setContentView(R.layout.dialog_image_viewer);
                            final ImageView imageView = (ImageView)dialog.findViewById(R.id.image);
                            final View viewById = dialog.findViewById(R.id.btnDonwload);
                            Intrinsics.checkNotNull((Object)imageView);
                            final String picture = UserManager.getUserBase().getPicture();
                            // Glide loads the picture cropped to a circle and shows the default
                            // avatar while loading and on error.
                            Glide.with(fragment).load(picture).placeholder(R.drawable.ic_avatar_default).error(R.drawable.ic_avatar_default).circleCrop().into(imageView);
                            imageView.setOnClickListener((View.OnClickListener)new DialogButtonListener(dialog, 16));
                            // The download button reuses this class in mode 0, which runs
                            // FragmentTaskRunnable mode 2 on the IO executor.
                            viewById.setOnClickListener((View.OnClickListener)new ProfileActionListener(fragment, 0));
                            dialog.show();
                        }
                    }
                }
                return;
            }
            case 1: {
                final int qr_code_scan_camera_permission_count5 = MineLoggedInFragment.FIRST_TAB_TYPE;
                fragment.startActivity(new Intent(fragment.requireContext(), UserProfileEditionActivity.class));
                return;
            }
            case 0: {
                final int qr_code_scan_camera_permission_count6 = MineLoggedInFragment.FIRST_TAB_TYPE;
                // The work runs off the main thread on the shared IO executor.
                BackgroundExecutors.io.execute(new FragmentTaskRunnable(fragment, 2));
                return;
            }
        }
    }
}
