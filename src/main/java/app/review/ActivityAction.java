/*
 * A Kotlin no-argument lambda bound to a CnMainActivity. Kind 0 calls the activity's
 * performAction. Any other kind calls the static performAlternateAction on the activity. Both
 * return Unit.
 */
package app.review;

import com.ixbebex.cn.CnMainActivity;

import kotlin.Unit;

public final class ActivityAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CnMainActivity activity;

    public ActivityAction(CnMainActivity cnMainActivity, int i) {
        this.kind = i;
        this.activity = cnMainActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CnMainActivity cnMainActivity = this.activity;
        switch (i) {
            case 0:
                int flag = CnMainActivity.DEFAULT_FLAG;
                cnMainActivity.performAction();
                return unit;
            // Every kind other than 0 lands here, so an unexpected value still runs the alternate
            // action.
            default:
                CnMainActivity.performAlternateAction(cnMainActivity);
                return unit;
        }
    }
}
