package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.TimerTask;

import app.ixvavex.MultiModeRunnable;
import functions.Action;
import functions.ResultCallback;

/**
 * One second of the reward dialog's countdown: the timer thread hands the tick to the main
 * thread, which updates the dialog and, at the end, claims the points.
 */
public final class AddPointsCountdownTask extends TimerTask {

    public final Dialog dialog;
    public final Context context;
    public final SpinKitView spinView;
    public final boolean isFromFloating;
    public final Action showCallback;
    public final ResultCallback resultCallback;

    public AddPointsCountdownTask(Dialog dialog, Context context, SpinKitView spinView, boolean isFromFloating, Action showCallback, ResultCallback resultCallback) {
        this.dialog = dialog;
        this.context = context;
        this.spinView = spinView;
        this.isFromFloating = isFromFloating;
        this.showCallback = showCallback;
        this.resultCallback = resultCallback;
    }

    @Override
    public void run() {
        // The timer runs this on its own thread, so the dialog is touched only through the main
        // looper. A new Runnable is posted each tick. Ticks already posted still run after the
        // timer is cancelled.
        new Handler(Looper.getMainLooper()).post(new MultiModeRunnable(dialog, context, spinView, isFromFloating, showCallback, resultCallback));
    }
}
