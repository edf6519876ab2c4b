/*
 * Renders the export dialog's result to a bitmap, saves it to the gallery off the main thread, and
 * then reports the outcome on the main thread. One dialog instance is shared by the background and
 * main-thread runs. The background run reads useCompareTemplate, the image size and sizeScale from
 * the dialog as they stand when it executes. An exception during rendering or saving leads to the
 * same failure message as a null Uri.
 */
package app.calsato;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ixbebex.i18n.R;

import app.activity.DensityUtils;
import app.dialog.LoadingDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.auth.DialogUtils;
import runtime.Checks;
import app.scheduler.SchedulerProvider;
import app.helper.CommonUtils;

/**
 * Id 0 runs on a background thread and, when done, posts id 1 (saved) or id 2 (failed) to the
 * main thread to close the loading dialog and show a toast.
 */
public final class SaveImageRunnable implements Runnable {
    // 0 renders and saves the image, anything else finishes on the main thread
    public final int id;
    public final CalsaToExportDialog dialog;

    public SaveImageRunnable(CalsaToExportDialog calsaToExportDialog, int i) {
        this.id = i;
        this.dialog = calsaToExportDialog;
    }

    @Override
    public final void run() {
        CalsaToExportDialog calsaToExportDialog = this.dialog;
        switch (this.id) {
            case 0:
                try {
                    int i2 = DensityUtils.densityDpi;
                    Bitmap captureViewBitmap;
                    // The compare layout places two images side by side with a 10dp gap and adds
                    // 40dp of height. For a 500 by 300 image where dpToPx gives 20 and 80, the
                    // bitmap is 1020 by 380 before sizeScale.
                    if (calsaToExportDialog.useCompareTemplate) {
                        captureViewBitmap = CalsaToExportDialog.captureViewBitmap(calsaToExportDialog.createCompareView(), (calsaToExportDialog.imageWidth * 2) + DensityUtils.dpToPx(calsaToExportDialog.requireContext(), 10.0f), calsaToExportDialog.imageHeight + DensityUtils.dpToPx(calsaToExportDialog.requireContext(), 40.0f), calsaToExportDialog.sizeScale);
                    } else {
                        captureViewBitmap = CalsaToExportDialog.captureViewBitmap(calsaToExportDialog.createTransView(), calsaToExportDialog.imageWidth, calsaToExportDialog.imageHeight, calsaToExportDialog.sizeScale);
                    }
                    // A null uri means the gallery did not take the image
                    Uri saved = DensityUtils.saveBitmapToGallery(calsaToExportDialog.requireContext(), captureViewBitmap);
                    // Id 1 is posted for a non-null Uri and 2 otherwise; checkNotNull fails if
                    // runOnMain returns null.
                    Checks.checkNotNull(SchedulerProvider.get().runOnMain(new SaveImageRunnable(calsaToExportDialog, saved != null ? 1 : 2)));
                    return;
                } catch (Exception e) {
                    // Any exception, including requireContext on a detached dialog, ends in the
                    // failure message.
                    Checks.checkNotNull(SchedulerProvider.get().runOnMain(new SaveImageRunnable(calsaToExportDialog, 2)));
                    return;
                }
            default:
                FragmentActivity fragmentActivity = calsaToExportDialog.getActivity();
                // With no activity, neither the loading dialog nor the toast is handled.
                if (fragmentActivity == null) {
                    return;
                }
                // The loading dialog is looked up only while the activity is neither destroyed nor
                // finishing; the toast below runs in either case.
                if (!fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
                    Fragment fragment = DialogUtils.findFragmentByTag(fragmentActivity, "getSupportFragmentManager(...)", "CommonLoadingDialog");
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
                Context requireContext = calsaToExportDialog.requireContext();
                Toast toast = new Toast(requireContext);
                ((TextView) CommonUtils.inflateToastView(requireContext, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(this.id == 1 ? R.string.tips_image_saved : R.string.label_save_failure);
                CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, 0);
                return;
        }
    }
}
