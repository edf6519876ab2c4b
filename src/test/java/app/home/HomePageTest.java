package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.calsato.PhotoTransTest;
import app.login.email.EmailLoginTest;
import app.translate.CommonManager;

/** The home page fetches the notice from the backend once privacy is accepted and shows the new-user tips (with the trial's hours, under the start button and its label), signed out and in the trial after sign-up. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomePageTest {

    @Test
    public void showsBackendNoticeAndUserTips() throws InterruptedException {
        // Spinner.setSelection of the selected item tells no listener, as on Android (the engine spinner re-selects its mode).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The new-user trial lasts 48 hours (the remote setting counts hundredths of an hour).
        System.setProperty("umeng.cconfig.new_user_experience_pro_hours_v2", "4800");
        AppStartTest.prepareTestEnvironment();
        CnMainActivity activity = Robolectric.buildActivity(CnMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The home page asks for the notice once the privacy dialog is accepted.
        DialogFragment privacy = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MainPrivacyDialog");
        privacy.getDialog().findViewById(R.id.btn_secondary).performClick();
        HomeFragment home = null;
        for (int i = 0; i < 100 && (home == null || !home.noticeLoaded); i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) {
                    home = (HomeFragment) f;
                }
            }
            Thread.sleep(50);
        }
        assertNotNull(home);
        assertTrue(home.noticeLoaded);
        assertEquals(View.VISIBLE, home.binding.rowTwo.getVisibility());
        assertTrue(home.binding.labelOne.getText().toString().contains("backend stand-in"));
        assertEquals(CommonManager.getNewUserTips(activity), home.binding.valueSix.getText().toString());
        // The trial tip names its hours; it, the start button and its label are on screen under the settings.
        assertEquals("Free for new users for 48.00 hours", home.binding.valueSix.getText().toString());
        assertEquals(activity.getString(R.string.label_floating_button_start), home.binding.titleText.getText().toString());
        PhotoTransTest.assertWhole(home.binding.valueThree, home.binding.titleText, home.binding.valueSix);
        // A device's first sign-up is in the new-user trial: the home page keeps the trial tips.
        EmailLoginTest.signUp(activity, "home@example.com", "secret123");
        activity.viewPager.setCurrentItem(0);
        AppStartTest.idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        assertEquals(CommonManager.getNewUserTips(activity), home.binding.valueSix.getText().toString());
        System.clearProperty("umeng.cconfig.new_user_experience_pro_hours_v2");
    }

    /** The help button opens the help dialog again once the user has closed it. */
    @Test
    public void helpDialogOpensAgainAfterClosing() throws InterruptedException {
        CnMainActivity activity = AppStartTest.startAccepted();
        HomeFragment home = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        home.binding.avatar.performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        first.cancel();
        AppStartTest.idle();
        home.binding.avatar.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
    }
}
