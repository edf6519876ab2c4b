package app.review;

import com.ixbebex.cn.CnMainActivity;

import o0OO0o0o.OooOO0o_2;

/**
 * Dispatches on kind to one of two activity actions. Kind 0 runs the instance action, and any
 * other value runs the static alternate action.
 */
public final class ActivityAction implements o0OOO0O0.OooO00o_2 {
    public final int kind;
    public final CnMainActivity activity;

    public ActivityAction(CnMainActivity cnMainActivity, int i) {
        this.kind = i;
        this.activity = cnMainActivity;
    }

    @Override
    public final Object invoke() {
        // Both branches return the same unit value, so callers get no result from this action.
        int i = this.kind;
        OooOO0o_2 unit = OooOO0o_2.OooO00o;
        CnMainActivity cnMainActivity = this.activity;
        switch (i) {
            case 0:
                int flag = CnMainActivity.DEFAULT_FLAG;
                cnMainActivity.performAction();
                return unit;
            default:
                CnMainActivity.performAlternateAction(cnMainActivity);
                return unit;
        }
    }
}
