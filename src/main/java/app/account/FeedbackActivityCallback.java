package app.account;

import com.ixbebex.ui.settings.FeedbackActivity;

import functions.ResultCallback;
import kotlin.Unit;

/**
 * Callback for FeedbackActivity. With type 0, the Boolean argument is read and the activity is
 * finished. With any other type, the argument (type and content both filled) shows the submit button.
 */
public final class FeedbackActivityCallback implements ResultCallback {
    public final int callbackType;
    public final FeedbackActivity activity;

    public FeedbackActivityCallback(FeedbackActivity feedbackActivity, int i) {
        this.callbackType = i;
        this.activity = feedbackActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FeedbackActivity feedbackActivity = this.activity;
        // The cast and booleanValue throw if the argument is not a non-null Boolean.
        Boolean isLoading = (Boolean) obj;
        switch (this.callbackType) {
            case 0:
                isLoading.booleanValue();
                int i = FeedbackActivity.FEEDBACK_TYPE_BUG;
                feedbackActivity.finish();
                return unit;
            default:
                int i2 = FeedbackActivity.FEEDBACK_TYPE_BUG;
                if (isLoading.booleanValue()) {
                    feedbackActivity.getBinding().btnFeedback.setVisibility(0);
                } else {
                    // 4 is INVISIBLE: the view keeps its space in the layout, so nothing moves
                    // when loading ends.
                    feedbackActivity.getBinding().btnFeedback.setVisibility(4);
                }
                return unit;
        }
    }
}
