package androidx.lifecycle;

import android.graphics.Bitmap;

import translate.TransJobs;

import app.login.email.SignupVerifyCodeFragment;
import app.ui.binding.ProgressBinding;

/**
 * A piece of work posted or scheduled with its target, chosen by kind: kind 18 starts the photo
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
            case 18:
                Bitmap bitmap = (Bitmap) this.target;
                bitmap.getWidth();
                TransJobs.startTranslation();
                return;
            case 25: {
                // One second of the verify-code dialog's resend countdown (CountdownTask): the
                // time shown drops by one; at zero the timer stops, the time is hidden and the
                // resend button works again. A time that is not a number counts as zero.
                SignupVerifyCodeFragment fragment = (SignupVerifyCodeFragment) this.target;
                ProgressBinding binding = fragment.mBinding;
                if (binding == null) {
                    return;
                }
                int seconds;
                try {
                    seconds = Integer.parseInt(binding.footerView.getText().toString().trim()) - 1;
                } catch (NumberFormatException e) {
                    seconds = 0;
                }
                if (seconds > 0) {
                    binding.footerView.setText(String.valueOf(seconds));
                } else {
                    if (fragment.timer != null) {
                        fragment.timer.cancel();
                        fragment.timer = null;
                    }
                    binding.footerView.setVisibility(4);
                    binding.actionView.setEnabled(true);
                }
                return;
            }
            default:
                throw new IllegalStateException("no work for kind " + this.kind);
        }
    }
}
