/*
 * A clickable text span that returns to the BaseMainActivity found in ActivityStack by finishing
 * the activities above it, then calls its navigateToPurchase. The click does nothing if that
 * activity is not found, or if it is destroyed or finishing.
 */
package account.coins;

import android.text.style.ClickableSpan;
import android.view.View;

import app.activity.ActivityStack;

import app.capture.permission.BaseMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLinkSpan extends ClickableSpan {
    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        ActivityStack activityStack = ActivityStack.instance;
        BaseMainActivity baseMainActivity = (BaseMainActivity) ActivityStack.findActivity(BaseMainActivity.class);
        if (baseMainActivity != null && !baseMainActivity.isDestroyed() && !baseMainActivity.isFinishing()) {
            ActivityStack.finishActivitiesAbove(baseMainActivity.getClass());
            baseMainActivity.navigateToPurchase();
        }
    }
}
