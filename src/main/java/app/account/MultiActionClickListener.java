package app.account;

import android.app.Dialog;
import android.view.View;

import com.ixbebex.ui.settings.FeedbackActivity;

/**
 * A row of the feedback type chooser: a tap makes its type the chosen one, closes the chooser and
 * runs the callback, which shows the choice on the feedback screen.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final int type;
    public final Runnable callback;
    public final Dialog dialog;

    public MultiActionClickListener(FeedbackActivity activity, int type, Runnable callback, Dialog dialog) {
        this.activity = activity;
        this.type = type;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.mFeedbackType = type;
        dialog.dismiss();
        if (callback != null) {
            callback.run();
        }
    }
}
