package app.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import user.UserManager;

/** Phone sign-in from the start command: mine page, phone login dialog, captcha, SMS code, sign in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PhoneLoginTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void signInWithSmsCode() throws InterruptedException {
        AppStartTest.prepareTestEnvironment();
        CnMainActivity activity = Robolectric.buildActivity(CnMainActivity.class).setup().get();
        idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MainPrivacyDialog")).requireDialog().findViewById(R.id.btn_secondary).performClick();
        activity.navigateToMine();
        idle();
        Fragment login = activity.getMainFragmentAdapter().mineFragment.getChildFragmentManager().findFragmentByTag("login");
        login.requireView().findViewById(R.id.txtPrivacy).performClick();
        login.requireView().findViewById(R.id.btnPhoneLogin).performClick();
        idle();
        Dialog phone = ((DialogFragment) login.getChildFragmentManager().findFragmentByTag("PhoneLoginDialog")).requireDialog();
        ((EditText) phone.findViewById(R.id.phoneNumber)).setText("13800138000");
        phone.findViewById(R.id.getVerifyCodeButton).performClick();
        idle();
        Dialog captcha = ((DialogFragment) login.getChildFragmentManager().findFragmentByTag("CaptchaDialog")).requireDialog();
        ((EditText) captcha.findViewById(R.id.captchaCode)).setText(BackendServer.captchaAnswers().get(0));
        captcha.findViewById(R.id.submitButton).performClick();
        idle();
        String code = BackendServer.sentCode("+8613800138000");
        assertNotNull(code);
        ((EditText) phone.findViewById(R.id.verifyCode)).setText(code);
        phone.findViewById(R.id.submitButton).performClick();
        idle();
        assertTrue(UserManager.isLoggedIn());
    }
}
