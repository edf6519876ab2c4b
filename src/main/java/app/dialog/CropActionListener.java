/*
 * Handles the buttons of the image crop screen, with the branch chosen by the action code given at
 * construction. Action 0 cancels: it reports result code 0 (Activity.RESULT_CANCELED) and closes
 * the activity. Any other action asks the activity's CropImageView to save the crop to the
 * activity's output URI. The image is written as PNG at quality 100 or as JPEG at quality 90,
 * depending on isPngOutput. Both save paths throw if the crop view is not yet initialized or has
 * no completion listener set.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.ixbebex.ui.common.ImageCropActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CropActionListener implements View.OnClickListener {

    public final int action;
    public final ImageCropActivity activity;

    public CropActionListener(ImageCropActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.setResult(0);
                this.activity.finish();
                return;
            default:
                ImageCropActivity imageCropActivity = this.activity;
                // If either requested output size is 0, the crop is saved with width and height 0
                // and third argument 1. For example, 800 by 0 takes this branch, while 800 by 600
                // goes on below with both sizes and third argument 3.
                if (((Number) imageCropActivity.outputWidth.getValue()).intValue() == 0 || ((Number) imageCropActivity.outputHeight.getValue()).intValue() == 0) {
                    CropImageView cropImageView = this.activity.mCropImageView;
                    if (cropImageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCropImageView");
                        throw null;
                    }
                    Uri uri = (Uri) this.activity.outputUri.getValue();
                    // A missing completion listener fails here, before the save call is made.
                    if (cropImageView.mOnCropImageCompleteListener == null) {
                        throw new IllegalArgumentException("mOnCropImageCompleteListener is not set");
                    }
                    cropImageView.OooO(0, 0, 1, uri, this.activity.isPngOutput() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, this.activity.isPngOutput() ? 100 : 90);
                    return;
                }
                CropImageView cropImageView2 = this.activity.mCropImageView;
                if (cropImageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCropImageView");
                    throw null;
                }
                Uri uri2 = (Uri) this.activity.outputUri.getValue();
                if (cropImageView2.mOnCropImageCompleteListener == null) {
                    throw new IllegalArgumentException("mOnCropImageCompleteListener is not set");
                }
                cropImageView2.OooO(((Number) this.activity.outputWidth.getValue()).intValue(), ((Number) this.activity.outputHeight.getValue()).intValue(), 3, uri2, this.activity.isPngOutput() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, this.activity.isPngOutput() ? 100 : 90);
                return;
        }
    }
}
