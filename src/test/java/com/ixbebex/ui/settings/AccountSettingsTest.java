package com.ixbebex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import account.coins.AccountPageTest;
import app.calsato.PhotoTransTest;
import app.login.LoginTest;
import app.login.email.EmailLoginTest;
import backend.BackendServer;
import builders.UserTier;
import user.UserManager;

/** The session of a signed-in user from the start command: refresh, log out from the settings, delete the account. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountSettingsTest {

    /** The next test starts signed out, as a first start does (the app keeps the user in static state). */
    @After
    public void signOut() throws InterruptedException {
        UserManager.INSTANCE.logout();
        AppStartTest.idle();
    }

    /** Opens the activity of that type the app started (with the app's own intent), as Android would. */
    public static <T extends android.app.Activity> T next(Class<T> type) throws InterruptedException {
        Intent intent;
        // Skips intents without a component or of another type, draining them, until one of the
        // wanted type turns up. Fails with "… not started" when the queue runs out first.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(type.getName() + " not started", intent);
        } while (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()));
        // The activity is built from the app's own intent, so its extras reach it.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppStartTest.idle();
        return activity;
    }

    @Test
    public void refreshThenLogOut() throws InterruptedException {
        CnMainActivity main = AppStartTest.startAccepted();
        EmailLoginTest.signUp(main, "session@example.com", "secret123");
        // The old token is kept to check that the refresh issues a new one.
        String token = UserManager.token;
        UserManager.refreshToken();
        // The refresh finishes asynchronously, so the main looper is idled before the token is
        // read.
        AppStartTest.idle();
        assertTrue(UserManager.isLoggedIn());
        assertNotEquals(token, UserManager.token);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View logout = settings.findViewById(R.id.fl_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        // After logout, the settings screen keeps running and the user is signed out.
        SettingsTest.tapRow(settings, R.id.fl_logout);
        assertFalse(UserManager.isLoggedIn());
        // Logging out sets the tier back to FREE.
        assertEquals(UserTier.FREE, UserManager.vipLevelState.getValue());
        // The mine page swaps its child to the "login" fragment.
        assertNotNull(main.getMainFragmentAdapter().mineFragment.getChildFragmentManager().findFragmentByTag("login"));
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp-port")
    public void deleteAccountWithCaptcha() throws InterruptedException {
        CnMainActivity main = AppStartTest.startAccepted();
        EmailLoginTest.signUp(main, "leaving@example.com", "secret123");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsTest.tapRow(settings, R.id.fl_delete_account);
        DeleteAccountActivity delete = next(DeleteAccountActivity.class);
        // The back control shows its word, and tapping the word goes back.
        View back = PhotoTransTest.label(delete.findViewById(R.id.toolbar), delete.getString(R.string.settings_back));
        // The word and the back button must cover the same area, so tapping the word goes back.
        PhotoTransTest.assertWhole(delete.findViewById(R.id.backButton), back);
        AccountPageTest.tap(back);
        assertTrue(delete.isFinishing());
        // Reopens from the same settings screen after the back.
        SettingsTest.tapRow(settings, R.id.fl_delete_account);
        delete = next(DeleteAccountActivity.class);
        // Nothing goes on before the notice is agreed to.
        delete.findViewById(R.id.btnNoticeContinue).performClick();
        // Continuing without agreeing only shows a toast; the confirm step stays hidden.
        assertEquals(delete.getString(R.string.label_delete_account_confirm), LoginTest.toastText());
        assertNotEquals(View.VISIBLE, delete.findViewById(R.id.confirmContainer).getVisibility());
        delete.findViewById(R.id.btnNoticeAgree).performClick();
        delete.findViewById(R.id.btnNoticeContinue).performClick();
        assertEquals(View.VISIBLE, delete.findViewById(R.id.confirmContainer).getVisibility());
        delete.findViewById(R.id.btnConfirmAgree).performClick();
        delete.findViewById(R.id.btnConfirmContinue).performClick();
        AppStartTest.idle();
        // The captcha is shown as the DialogFragment tagged "CaptchaDialog".
        Dialog captcha = ((DialogFragment) delete.getSupportFragmentManager().findFragmentByTag("CaptchaDialog")).requireDialog();
        ((EditText) captcha.findViewById(R.id.captchaCode)).setText(BackendServer.captchaAnswers().get(0));
        captcha.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        // Deleting the account also signs the user out.
        assertFalse(UserManager.isLoggedIn());
        assertEquals(View.VISIBLE, delete.findViewById(R.id.resultContainer).getVisibility());
        // The last step has no way back: the back control's word is hidden with its icon.
        assertNull(PhotoTransTest.label(delete.findViewById(R.id.toolbar), delete.getString(R.string.settings_back)));
    }
}
