/*
 * Consumer and Action used by the profile edit screen's image and update flows. accept receives
 * the Uri from the camera or gallery flow started in PermissionNoticeTask and passes it to the
 * activity's avatar crop; the four modes all behave the same way. run ignores the mode and
 * finishes a completed profile update: it clears codeSent, closes the tagged loading dialog, logs
 * the success and returns to the main activity.
 */
package app.account;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.activity.ActivityStack;
import app.activity.Logger;
import app.capture.permission.BaseMainActivity;
import app.dialog.LoadingDialogFragment;
import com.ixbebex.ui.settings.UserProfileEditionActivity;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Hands a picked image to the avatar crop, and finishes a successful profile update.
 */
public final class ProfileUriHandler implements Action, Consumer {
    /**
     * Set to 1 to 4 by PermissionNoticeTask: 1 and 3 for the camera, 2 and 4 for the gallery, with
     * 3 and 4 used after the notice was confirmed.
     */
    public final int mode;
    public final UserProfileEditionActivity activity;

    public ProfileUriHandler(UserProfileEditionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * A null Uri throws from the Kotlin null check before cropping starts.
     */
    @Override
    public void accept(Object value) {
        int i = mode;
        UserProfileEditionActivity profileActivity = activity;
        Uri uri = (Uri) value;
        switch (i) {
            case 1:
                int i2 = UserProfileEditionActivity.NO_REQUEST;
                Intrinsics.checkNotNull(uri);
                profileActivity.startAvatarCrop(uri);
                return;
            case 2:
                int i3 = UserProfileEditionActivity.NO_REQUEST;
                Intrinsics.checkNotNull(uri);
                profileActivity.startAvatarCrop(uri);
                return;
            case 3:
                int i4 = UserProfileEditionActivity.NO_REQUEST;
                Intrinsics.checkNotNull(uri);
                profileActivity.startAvatarCrop(uri);
                return;
            default:
                int i5 = UserProfileEditionActivity.NO_REQUEST;
                Intrinsics.checkNotNull(uri);
                profileActivity.startAvatarCrop(uri);
                return;
        }
    }

    /**
     * Handles only the success of the update; mode plays no part here.
     */
    @Override
    public void run() {
        UserProfileEditionActivity profileActivity = activity;
        profileActivity.codeSent = false;
        if (!profileActivity.isDestroyed() && !profileActivity.isFinishing()) {
            FragmentManager fragmentManager = profileActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            Fragment fragment = fragmentManager.findFragmentByTag("CommonLoadingDialog");
            LoadingDialogFragment loadingDialogFragment = fragment instanceof LoadingDialogFragment ? (LoadingDialogFragment) fragment : null;
            if (loadingDialogFragment != null) {
                System.currentTimeMillis();
                loadingDialogFragment.dismissAllowingStateLoss();
            }
        }
        Logger.log(profileActivity.logTag, "updateUserInfo success.");
        ActivityStack instance = ActivityStack.instance;
        // If no live main activity is found in the stack, nothing is finished or navigated and the
        // open activities stay as they are.
        BaseMainActivity activity2 = (BaseMainActivity) ActivityStack.findActivity(BaseMainActivity.class);
        if (activity2 != null && !activity2.isDestroyed() && !activity2.isFinishing()) {
            // Closes the activities stacked above the main one before switching it with
            // navigateToMine.
            ActivityStack.finishActivitiesAbove(activity2.getClass());
            activity2.navigateToMine();
        }
    }
}
