package androidx.lifecycle;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.update.AppUpdateManager;
import kotlin.jvm.functions.Function2;
import model.ColorResult;

import translate.TransJobs;

import app.login.email.SignupVerifyCodeFragment;
import app.ui.binding.ProgressBinding;

/**
 * A piece of work posted or scheduled with its target, chosen by kind: kind 6 runs the main
 * screen's update check for its callback (the target); kind 18 starts the photo
 * translation of the batch page's current picture (the target), which TransJobs already holds as
 * its source bitmap; kind 25 is one tick of the verify-code dialog's resend countdown.
 */
public final class Oooo00O implements Runnable {
    public final Object target;
    public final int kind;

    public Oooo00O(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6: {
                // The main screen's update check: the newest version is fetched (a blocking request,
                // so this runs on a background executor) and handed to the callback as (update
                // available, version message) on the main thread.
                ColorResult result = AppUpdateManager.fetchNewVersion();
                // The callback receives result.key and then result.value, posted through a new
                // Handler on the main looper.
                Function2 callback = (Function2) this.target;
                new Handler(Looper.getMainLooper()).post(() -> callback.invoke(result.key, result.value));
                return;
            }
            case 18:
                Bitmap bitmap = (Bitmap) this.target;
                // This dereferences the target, so a null bitmap fails here before any translation
                // starts.
                bitmap.getWidth();
                TransJobs.startTranslation();
                return;
            case 25: {
                // One second of the verify-code dialog's resend countdown (CountdownTask): the
                // time shown drops by one; at zero the timer stops, the time is hidden and the
                // resend button works again. A time that is not a number counts as zero.
                SignupVerifyCodeFragment fragment = (SignupVerifyCodeFragment) this.target;
                ProgressBinding binding = fragment.mBinding;
                // A null binding skips the tick without touching the timer.
                if (binding == null) {
                    return;
                }
                int seconds;
                try {
                    // For example, a shown "5" becomes 4 and is shown, while a shown "1" becomes 0
                    // and ends the countdown.
                    seconds = Integer.parseInt(binding.footerView.getText().toString().trim()) - 1;
                } catch (NumberFormatException e) {
                    seconds = 0;
                }
                if (seconds > 0) {
                    binding.footerView.setText(String.valueOf(seconds));
                } else {
                    // The timer is cancelled and cleared so that a later tick finds no timer.
                    if (fragment.timer != null) {
                        fragment.timer.cancel();
                        fragment.timer = null;
                    }
                    // 4 is View.INVISIBLE, so the hidden time keeps its space in the layout.
                    binding.footerView.setVisibility(4);
                    binding.actionView.setEnabled(true);
                }
                return;
            }
            case 8:
                // The confirm of the notice that "Cancel download" opens: the running download
                // stops and the dialog closes as its "Later" button (kind 0) closes it.
                if (app.update.AppUpdateManager.downloadTask != null) {
                    app.update.AppUpdateManager.downloadTask.cancel();
                }
                new app.adapter.UpdateDialogClickListener((app.adapter.UpdateDialogFragment) this.target, 0).onClick(null);
                return;
            case 15:
                // The delayed step of a capture-and-translate job: it asks for the screenshot.
                ((app.ocr.job.BaseTransJob) this.target).takeCapture();
                return;
            case 17: {
                // The accessibility job stopped because the root window was missing: the same tip
                // as ActionRunnable kind 19, over the overlay.
                String text = app.capture.permission.BaseApplication.contextWrapper.getBaseContext()
                        .getString(com.ixbebex.i18n.R.string.tips_translate_root_null_error);
                app.bubble.BubbleUtils.showShortToast(text, true);
                return;
            }
            case 11:
                // The fixed-area window's more-actions panel hides itself (MultiTimerTask kind 6).
                ((app.overlay.FixedIxvaVexCloseSelectedWindow) this.target).collapse();
                return;
            default:
                // Any other kind throws when it runs, not when it is constructed.
                throw new IllegalStateException("no work for kind " + this.kind);
        }
    }
}
