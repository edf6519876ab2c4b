/*
 * Runs as a Runnable that turns a numeric kind into a localized error message and reports it to a
 * RetryOnTimeoutCallback as an IllegalAccessException with a null result.
 */
package app.translate2;

import android.content.Context;

import com.ixbebex.i18n.R;

public final class ErrorToastTask implements Runnable {
    public final int kind;
    public final RetryOnTimeoutCallback callback;
    public final Context context;

    public ErrorToastTask(RetryOnTimeoutCallback retryOnTimeoutCallback, Context context, int i) {
        this.kind = i;
        this.callback = retryOnTimeoutCallback;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 uses the tips_remaining_not_enough_error_simple string. Every other value,
        // negatives included, falls to the default and uses tips_feedback_content_too_lang.
        switch (this.kind) {
            case 0:
                IllegalAccessException th = new IllegalAccessException(this.context.getString(R.string.tips_remaining_not_enough_error_simple));
                this.callback.invoke(null, th);
                return;
            default:
                IllegalAccessException th2 = new IllegalAccessException(this.context.getString(R.string.tips_feedback_content_too_lang));
                this.callback.invoke(null, th2);
                return;
        }
    }
}
