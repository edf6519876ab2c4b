/*
 * Runs one of two actions chosen by actionId on a target that is cast per id. Id 0 initialises
 * translation and then OCR on a HomeFragment. Any other id may open the purchase guide from a
 * CnMainActivity.
 */
package app.home;

import android.content.Intent;

import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.cn.ui.PurchaseGuideActivity;

import user.UserManager;

public final class PurchaseGuideCheck {
    public final int actionId;
    public final Object target;

    public PurchaseGuideCheck(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    private final void reset() {
    }

    public final void run() {
        int i = this.actionId;
        Object obj = this.target;
        switch (i) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) obj;
                // initTranslate always runs before initOcr.
                homeFragment.initTranslate();
                homeFragment.initOcr();
                return;
            default:
                CnMainActivity cnMainActivity = (CnMainActivity) obj;
                // Only logged-in users without VIP are sent to the purchase guide
                if (UserManager.isLoggedIn() && !UserManager.hasPremiumOrTrial()) {
                    // The activity has the final say through shouldShowPurchaseGuide, which is
                    // checked only after both user checks pass.
                    if (cnMainActivity.shouldShowPurchaseGuide()) {
                        cnMainActivity.startActivity(new Intent(cnMainActivity, PurchaseGuideActivity.class));
                    }
                }
                return;
        }
    }
}
