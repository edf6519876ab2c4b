/*
 * An activity-result contract that turns a picked image Uri into a crop intent and reports whether
 * the crop succeeded. createIntent passes the picked input Uri and the stored uri to
 * DialogHelper.createCropIntent, with a crop size chosen by kind. It casts the stored target
 * activity to the activity type that matches that kind. parseResult reduces the outcome to a
 * Boolean.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.ixbebex.ui.common.ImageCropActivity;
import com.ixbebex.ui.common.PopSelectAndCropPictureActivity;
import com.ixbebex.ui.settings.UserProfileEditionActivity;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the crop intent for the picked image; kind 0 crops to 256x256, otherwise to 300x300.
 */
public final class CropIntentFactory extends ActivityResultContract {
    /**
     * This value picks both the crop size and the cast of target: 0 needs a
     * PopSelectAndCropPictureActivity and any other value a UserProfileEditionActivity, otherwise
     * createIntent throws ClassCastException.
     */
    public final int kind;
    public final BindingActivity target;
    /**
     * This is the second Uri given to createCropIntent; it must be non-null by the time
     * createIntent runs, because checkNotNull throws otherwise.
     */
    public final Uri uri;

    public CropIntentFactory(BindingActivity baseActivity2, Uri uri, int n) {
        this.kind = n;
        this.target = baseActivity2;
        this.uri = uri;
    }

    @Override
    public final Intent createIntent(android.content.Context fragmentActivity, Object input) {
        int mode = this.kind;
        Uri uri = this.uri;
        BindingActivity baseActivity2 = this.target;
        // Kind 0 falls out of the otherwise empty switch into the code after it, while every other
        // kind returns from default.
        switch (mode) {
            default: {
                input = (Uri)input;
                Intrinsics.checkNotNullParameter(input, "input");
                mode = ImageCropActivity.cropRequestCode;
                UserProfileEditionActivity userProfileEditionActivity = (UserProfileEditionActivity)baseActivity2;
                Intrinsics.checkNotNull(uri);
                return DialogHelper.createCropIntent(userProfileEditionActivity, (Uri)input, uri, 300, 300);
            }
            case 0: 
        }
        input = (Uri)input;
        Intrinsics.checkNotNullParameter(input, "input");
        mode = ImageCropActivity.cropRequestCode;
        PopSelectAndCropPictureActivity popSelectAndCropPictureActivity = (PopSelectAndCropPictureActivity)baseActivity2;
        Intrinsics.checkNotNull(uri);
        return DialogHelper.createCropIntent(popSelectAndCropPictureActivity, (Uri)input, uri, 256, 256);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (this.kind) {
            default: {
                // -1 is Activity.RESULT_OK; the returned intent is ignored, so callers get only
                // success or failure.
                boolean ok = resultCode == -1;
                return ok;
            }
            case 0: 
        }
        boolean ok = resultCode == -1;
        return ok;
    }
}
