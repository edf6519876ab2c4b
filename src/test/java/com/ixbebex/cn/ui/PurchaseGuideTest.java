package com.ixbebex.cn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import app.capture.permission.BaseMainActivity;
import app.login.email.EmailLoginTest;
import user.UserManager;

/**
 * A signed-in user without premium or trial meets the purchase guide when the main
 * screen starts, at most every 4 hours; its buy button leads to the mine page's purchase, unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PurchaseGuideTest {

    /**
     * 4 h × 60 × 60 × 1000 = 14,400,000 ms.
     */
    private static final long FOUR_HOURS = 4 * 60 * 60 * 1000L;

    /** The purchase guide the activity started, if any, among the activities it started. */
    private static Intent startedGuide(Activity activity) {
        // Drains every intent the activity started, so a later call on the same activity sees only
        // newer starts; returns null when none is the guide.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(PurchaseGuideActivity.class.getName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void guideAtMostEveryFourHoursAndBuyLeadsToPurchase() throws Exception {
        // Spinner.setSelection of the selected item tells no listener, as on Android (the engine spinner re-selects its mode).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // No new-user trial hours: the signed-up user has neither premium nor trial.
        System.setProperty("umeng.cconfig.new_user_experience_pro_hours_v2", "0");
        CnMainActivity first = AppStartTest.startAccepted();
        EmailLoginTest.signUp(first, "guide@example.com", "secret123");
        assertTrue(UserManager.isLoggedIn());
        assertFalse(UserManager.hasPremiumOrTrial());
        // The first sign-in starts the 4-hour window.
        assertNull(startedGuide(first));

        // The last pop is set to 4 hours and 1 second ago, just past the window, so the next start
        // must show the guide.
        MMKV.defaultMMKV().putLong("purchase_guide_last_pop", System.currentTimeMillis() - FOUR_HOURS - 1000);
        CnMainActivity main = Robolectric.buildActivity(CnMainActivity.class).setup().get();
        Intent guideIntent = startedGuide(main);
        assertNotNull(guideIntent);
        // The guide is built from the intent the main screen started, so any extras it carries
        // reach the guide.
        PurchaseGuideActivity guide = Robolectric.buildActivity(PurchaseGuideActivity.class, guideIntent).setup().get();
        AppStartTest.idle();
        // The backend's prices are on the guide's buttons.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.buyMonthlyWrap).getVisibility());

        // Within 4 hours of the guide the main screen starts without it.
        assertNull(startedGuide(Robolectric.buildActivity(CnMainActivity.class).setup().get()));

        // A fresh main screen on page 0, so the move to the mine page can only come from the buy
        // click.
        main = Robolectric.buildActivity(CnMainActivity.class).setup().get();
        main.viewPager.setCurrentItem(0);
        guide.findViewById(R.id.buyMonthly).performClick();
        AppStartTest.idle();
        assertTrue(guide.isFinishing());
        assertEquals(BaseMainActivity.minePageIndex, main.viewPager.getCurrentItem());
        // The click opens the purchase but pays nothing, so the user still has neither premium nor
        // trial.
        assertFalse(UserManager.hasPremiumOrTrial());
    }
}
