package app.dialog;

import com.ixbebex.ui.common.PopSelectAndCropPictureActivity;

import consumers.CallbackAware;

/**
 * The answer to the read-images permission that the crop activity asks for before Android 14: when
 * granted, the image picker opens with the activity's picked/not-picked consumers; when refused,
 * the not-picked consumer runs.
 */
public final class MediaPermissionCallback implements CallbackAware {
    public final PopSelectAndCropPictureActivity activity;
    public final CallbackAware onPicked;
    public final CallbackAware onNotPicked;

    public MediaPermissionCallback(PopSelectAndCropPictureActivity activity, CallbackAware onPicked, CallbackAware onNotPicked) {
        this.activity = activity;
        this.onPicked = onPicked;
        this.onNotPicked = onNotPicked;
    }

    @Override
    public void accept(Object granted) {
        // null or any non-Boolean answer counts as refusal, so onNotPicked runs.
        if (Boolean.TRUE.equals(granted)) {
            activity.requestMediaAccess(onPicked, onNotPicked);
        } else {
            // onNotPicked receives null because nothing was picked.
            onNotPicked.accept(null);
        }
    }
}
