/*
 * Timer task that, on each run, posts a MultiModeRunnable to the main looper, holding the dialog,
 * context, spinner, toast flag and both callbacks. A TimerTask runs on its Timer's own thread, so
 * this hop makes the posted runnable execute on the UI thread.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ixvavex.MultiModeRunnable;

import com.github.ybq.android.spinkit.SpinKitView;

import functions.Action;
import functions.ResultCallback;

import java.util.TimerTask;

public final class SpinnerTimerTask extends TimerTask {

    public final Context context;
    public final Dialog dialog;
    public final Action onTimeout;
    public final ResultCallback onRetry;
    public final SpinKitView spinner;
    public final boolean showToast;

    public SpinnerTimerTask(Dialog dialog, Context context, SpinKitView spinKitView, boolean z, Action action, ResultCallback resultCallback) {
        this.dialog = dialog;
        this.context = context;
        this.spinner = spinKitView;
        this.showToast = z;
        this.onTimeout = action;
        this.onRetry = resultCallback;
    }

    @Override
    public final void run() {
        // A new Handler is made on each run and no reference to it is kept, so the pending post
        // cannot be cancelled from this task.
        Handler handler = new Handler(Looper.getMainLooper());
        Dialog dialog = this.dialog;
        Context context = this.context;
        SpinKitView spinKitView = this.spinner;
        boolean z = this.showToast;
        Action action = this.onTimeout;
        ResultCallback onRetry = this.onRetry;
        handler.post(new MultiModeRunnable(dialog, context, spinKitView, z, action, onRetry));
    }
}
