/*
 * Receives an image Uri picked from the gallery or captured by the camera in
 * FeedbackPermissionTask's flows and adds it to the feedback activity. All four types do the same
 * thing and differ only in which flow created them: 0 is the gallery, 1 the camera, 2 the gallery
 * after the notice, and 3 the camera after the notice.
 */
package app.account;

import android.net.Uri;

import com.ixbebex.ui.settings.FeedbackActivity;

import io.reactivex.functions.Consumer;

public final class FeedbackUriConsumer implements Consumer {
    public final int type;
    public final FeedbackActivity activity;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                FeedbackActivity activity = this.activity;
                int bugType = FeedbackActivity.FEEDBACK_TYPE_BUG;
                // The value is cast to Uri, so any other object throws ClassCastException here.
                Uri uri = (Uri) obj;
                activity.addImage(uri);
                return;
            }
            case 1: {
                FeedbackActivity activity = this.activity;
                int bugType = FeedbackActivity.FEEDBACK_TYPE_BUG;
                Uri uri = (Uri) obj;
                activity.addImage(uri);
                return;
            }
            case 2: {
                FeedbackActivity activity = this.activity;
                int bugType = FeedbackActivity.FEEDBACK_TYPE_BUG;
                Uri uri = (Uri) obj;
                activity.addImage(uri);
                return;
            }
            default: {
                FeedbackActivity activity = this.activity;
                int bugType = FeedbackActivity.FEEDBACK_TYPE_BUG;
                Uri uri = (Uri) obj;
                activity.addImage(uri);
                return;
            }
        }
    }

    public FeedbackUriConsumer(FeedbackActivity feedbackActivity, int i) {
        this.type = i;
        this.activity = feedbackActivity;
    }
}
