package com.ixbebex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

import app.login.LoginTest;
import app.login.MineLoginFragment;
import app.login.email.EmailLoginTest;
import backend.BackendServer;
import builders.Gender;
import user.UserManager;

/** Editing the signed-in user's profile from the mine page: nickname and gender, password, phone binding. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileEditionTest {

    @After
    public void signOut() throws InterruptedException {
        UserManager.INSTANCE.logout();
        AppStartTest.idle();
    }

    /** A new user signed up by email, on the profile screen the mine page's edit button opens. */
    private CnMainActivity main;

    UserProfileEditionActivity openProfile(String email) throws InterruptedException {
        main = AppStartTest.startAccepted();
        EmailLoginTest.signUp(main, email, "secret123");
        Fragment mine = main.getMainFragmentAdapter().mineFragment.getChildFragmentManager().findFragmentByTag("notvip");
        mine.requireView().findViewById(R.id.edit).performClick();
        return AccountSettingsTest.next(UserProfileEditionActivity.class);
    }

    @Test
    public void saveNicknameAndGender() throws InterruptedException {
        UserProfileEditionActivity profile = openProfile("profile@example.com");
        ((EditText) profile.findViewById(R.id.edit_nickname)).setText("Reader");
        profile.findViewById(R.id.cl_gender).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_female).performClick();
        profile.findViewById(R.id.txt_save).performClick();
        AppStartTest.idle();
        assertEquals("Reader", UserManager.getUserBase().getName());
        assertEquals(Gender.FEMALE, UserManager.getUserBase().getGender());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void changePasswordByEmailCode() throws InterruptedException {
        UserProfileEditionActivity profile = openProfile("password@example.com");
        profile.findViewById(R.id.cl_change_pass).performClick();
        AppStartTest.idle();
        String code = BackendServer.sentCode("password@example.com");
        assertNotNull(code);
        Dialog verify = ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("InputVerifyDialog")).requireDialog();
        ((EditText) verify.findViewById(R.id.verifyCode)).setText(code);
        ((EditText) verify.findViewById(R.id.password)).setText("changed789");
        ((EditText) verify.findViewById(R.id.password2)).setText("changed789");
        verify.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        profile.finish();
        // Signed out, the user signs in with the new password.
        UserManager.INSTANCE.logout();
        AppStartTest.idle();
        MineLoginFragment login = LoginTest.loginPage(main);
        login.requireView().findViewById(R.id.btnEmailLogin).performClick();
        AppStartTest.idle();
        Dialog signIn = LoginTest.dialog(login, "EmailLoginDialog");
        ((EditText) signIn.findViewById(R.id.email)).setText("password@example.com");
        ((EditText) signIn.findViewById(R.id.password)).setText("changed789");
        signIn.findViewById(R.id.submit).performClick();
        AppStartTest.idle();
        assertTrue(UserManager.isLoggedIn());
    }

    @Test
    public void bindPhoneWithSmsCode() throws InterruptedException {
        UserProfileEditionActivity profile = openProfile("phone@example.com");
        profile.findViewById(R.id.cl_bind_phone).performClick();
        AppStartTest.idle();
        DialogFragment bindPhone = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("ChangeBindPhoneDialog");
        Dialog bind = bindPhone.requireDialog();
        ((EditText) bind.findViewById(R.id.phoneNumber)).setText("13900139000");
        bind.findViewById(R.id.getVerifyCodeButton).performClick();
        AppStartTest.idle();
        Dialog captcha = LoginTest.dialog(bindPhone, "CaptchaDialog");
        ((EditText) captcha.findViewById(R.id.captchaCode)).setText(BackendServer.captchaAnswers().get(0));
        captcha.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        String code = BackendServer.sentCode("+8613900139000");
        assertNotNull(code);
        ((EditText) bind.findViewById(R.id.verifyCode)).setText(code);
        bind.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        assertEquals("13900139000", UserManager.getUserExt().getPhoneLocalNumber());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.cl_phone).getVisibility());
    }
}
