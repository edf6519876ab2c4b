package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import app.database.dao.MmkvHolder;
import app.login.email.EmailLoginTest;
import app.login.email.SignupVerifyCodeFragment;
import backend.BackendServer;
import builders.LoginType;
import user.UserManager;

/** Sign-in ways of the mine page's login page, from the start command: password reset by email, phone with SMS code. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginTest {

    /** The mine page's login page, with the privacy terms agreed. */
    static MineLoginFragment loginPage(CnMainActivity activity) throws InterruptedException {
        activity.navigateToMine();
        AppStartTest.idle();
        MineLoginFragment login = (MineLoginFragment) activity.getMainFragmentAdapter().mineFragment.getChildFragmentManager().findFragmentByTag("login");
        login.requireView().findViewById(R.id.txtPrivacy).performClick();
        return login;
    }

    static Dialog dialog(Fragment parent, String tag) {
        return ((DialogFragment) parent.getChildFragmentManager().findFragmentByTag(tag)).requireDialog();
    }

    /** The next test starts signed out, as a first start does (the app keeps the user in static state). */
    @After
    public void signOut() throws InterruptedException {
        UserManager.INSTANCE.logout();
        AppStartTest.idle();
    }

    @Test
    public void resetPasswordByEmailCode() throws InterruptedException {
        CnMainActivity activity = AppStartTest.startAccepted();
        EmailLoginTest.signUp(activity, "reset@example.com", "secret123");
        UserManager.INSTANCE.logout();
        AppStartTest.idle();
        // The sign-up mailed a code; another one can be asked for a minute later: let that minute pass.
        MmkvHolder.mMMKV.putLong("email_send_last_time", System.currentTimeMillis() - 61_000);
        MineLoginFragment login = loginPage(activity);
        login.requireView().findViewById(R.id.btnEmailLogin).performClick();
        AppStartTest.idle();
        Fragment email = login.getChildFragmentManager().findFragmentByTag("EmailLoginDialog");
        dialog(login, "EmailLoginDialog").findViewById(R.id.resetPassword).performClick();
        AppStartTest.idle();
        Dialog input = dialog(email, "InputEmailDialog");
        ((EditText) input.findViewById(R.id.email)).setText("reset@example.com");
        input.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        String code = BackendServer.sentCode("reset@example.com");
        assertNotNull(code);
        Dialog verify = ((SignupVerifyCodeFragment) email.getChildFragmentManager().findFragmentByTag("InputVerifyDialog")).requireDialog();
        ((EditText) verify.findViewById(R.id.verifyCode)).setText(code);
        ((EditText) verify.findViewById(R.id.password)).setText("newpass456");
        ((EditText) verify.findViewById(R.id.password2)).setText("newpass456");
        verify.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        assertTrue(UserManager.isLoggedIn());
        assertEquals("reset@example.com", UserManager.getUserExt().getEmail());
    }

    @Test
    public void phoneSignInWithSmsCode() throws InterruptedException {
        CnMainActivity activity = AppStartTest.startAccepted();
        MineLoginFragment login = loginPage(activity);
        login.requireView().findViewById(R.id.btnPhoneLogin).performClick();
        AppStartTest.idle();
        Dialog phone = dialog(login, "PhoneLoginDialog");
        ((EditText) phone.findViewById(R.id.phoneNumber)).setText("13800138000");
        phone.findViewById(R.id.getVerifyCodeButton).performClick();
        AppStartTest.idle();
        Dialog captcha = dialog(login, "CaptchaDialog");
        ((EditText) captcha.findViewById(R.id.captchaCode)).setText(BackendServer.captchaAnswers().get(0));
        captcha.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        String code = BackendServer.sentCode("+8613800138000");
        assertNotNull(code);
        ((EditText) phone.findViewById(R.id.verifyCode)).setText(code);
        phone.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        assertTrue(UserManager.isLoggedIn());
        assertEquals(LoginType.PHONE, UserManager.getUserBase().getOriginType());
        assertFalse(login.isAdded());
    }
}
