package app.callback;

import android.view.View;

import com.ixbebex.ui.link.QrCodeScanActivity;

/**
 * Work posted to the main thread with a result, by kind. Kind 0: the scan screen's status text
 * (the view binding's scanStatusText) shows while a scan is going on and hides otherwise. Other
 * kinds belong to their callers and are added by them. Kind 2: a failed photo export hands the
 * callback (a Function2) no bitmap and the failure flag.
 */
public final class ShowScanStatusRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public ShowScanStatusRunnable(boolean scanning, QrCodeScanActivity activity) {
        // Kind 0 keeps the activity as target and the scanning flag as value.
        this(activity, scanning, 0);
    }

    public ShowScanStatusRunnable(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                QrCodeScanActivity activity = (QrCodeScanActivity) this.target;
                // The screen may be gone by the time this runs on the main thread.
                if (activity.isFinishing() || activity.isDestroyed() || activity.tapActionSettings == null) {
                    return;
                }
                ((View) activity.tapActionSettings.executor).setVisibility((Boolean) this.value ? View.VISIBLE : View.GONE);
                return;
            }
            case 2:
                // A failed export: the callback gets no bitmap and the failure flag, so it drops
                // the captured picture and goes on with the batch.
                ((kotlin.jvm.functions.Function2) this.target).invoke(null, this.value);
                return;
            default:
                // Any kind without a branch, such as 1, fails at once rather than doing nothing.
                throw new IllegalStateException("ShowScanStatusRunnable kind " + this.kind);
        }
    }
}
