/*
 * Lazily supplies values from the intent that started the feedback activity, as a Kotlin Function0
 * whose type picks which extra to read. Type 0 returns the EXTRA_PARAM_IDS string, which is null
 * when the extra is absent. Any other type returns EXTRA_PARAM_TYPE boxed as an Integer,
 * defaulting to 0.
 */
package app.account;

import com.ixbebex.ui.settings.FeedbackActivity;

import kotlin.jvm.functions.Function0;

public final class FeedbackIntentReader implements Function0 {
    public final int type;
    public final FeedbackActivity activity;

    public FeedbackIntentReader(FeedbackActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                FeedbackActivity activity = this.activity;
                int bugType = FeedbackActivity.FEEDBACK_TYPE_BUG;
                return activity.getIntent().getStringExtra("EXTRA_PARAM_IDS");
            }
            default: {
                FeedbackActivity activity = this.activity;
                int bugType = FeedbackActivity.FEEDBACK_TYPE_BUG;
                return Integer.valueOf(activity.getIntent().getIntExtra("EXTRA_PARAM_TYPE", 0));
            }
        }
    }
}
