package callbacks;

import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixbebex.ui.camera_trans.CameraTransPreviewActivity;

import java.io.File;

import app.activity.Logger;
import app.calsato.CameraTransResultConsumer;
import camera.OnImageSavedCallback;
import capture.PhotoOutputOptions;

/**
 * Result of taking a photo on the camera preview (kind 4): the loading dialog closes and the
 * capture flag clears either way; a saved photo goes on to the crop screen, a failure is logged.
 */
public final class ImageSavedCallback implements OnImageSavedCallback {
    public final int kind;
    public final CameraTransPreviewActivity activity;
    public final File file;

    public ImageSavedCallback(int kind, CameraTransPreviewActivity activity, File file) {
        this.kind = kind;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onImageSaved(PhotoOutputOptions output) {
        // Both the dialog and the next screen are UI work, so they go through runOnUiThread
        // whatever thread reports the save.
        activity.runOnUiThread(() -> {
            // finishCapture skips only the dialog step when the activity is destroyed; the saved
            // photo is still handed to the consumer.
            finishCapture();
            new CameraTransResultConsumer(activity, 1).accept(Uri.fromFile(file));
        });
    }

    @Override
    public final void onError(Exception exception) {
        // The failure is logged on the reporting thread, before the flag clears on the UI thread.
        Logger.error("CameraTransPreviewActivity", "takePicture error:" + exception, exception);
        activity.runOnUiThread(this::finishCapture);
    }

    private void finishCapture() {
        // Cleared before the destroyed check, so the flag never stays set after a capture ends.
        activity.capturing = false;
        if (activity.isDestroyed()) {
            return;
        }
        // Looked up by tag. If no fragment carries it, or it is not a DialogFragment, nothing is
        // dismissed.
        Fragment loading = activity.getSupportFragmentManager().findFragmentByTag("CommonLoadingDialog");
        // dismissAllowingStateLoss is used because this can run after the activity saved its
        // state, where a plain dismiss throws.
        if (loading instanceof DialogFragment) {
            ((DialogFragment) loading).dismissAllowingStateLoss();
        }
    }
}
