package com.ixbebex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.common.ImageCropActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.login.LoginTest;
import app.login.MineLoginFragment;
import app.login.email.EmailLoginTest;
import backend.BackendServer;
import builders.Gender;
import user.UserManager;

/** Editing the signed-in user's profile from the mine page: nickname and gender, password, phone binding, avatar. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileEditionTest {

    /**
     * Signs out after every test, so the next test's sign-up starts from a signed-out app.
     */
    @After
    public void signOut() throws InterruptedException {
        UserManager.INSTANCE.logout();
        // Lets the logout's queued work finish before the next test starts.
        AppStartTest.idle();
    }

    /** A new user signed up by email, on the profile screen the mine page's edit button opens. */
    private CnMainActivity main;

    UserProfileEditionActivity openProfile(String email) throws InterruptedException {
        main = AppStartTest.startAccepted();
        EmailLoginTest.signUp(main, email, "secret123");
        // After sign-up, the mine page shows the child fragment tagged "notvip", and the edit
        // button is in its view.
        Fragment mine = main.getMainFragmentAdapter().mineFragment.getChildFragmentManager().findFragmentByTag("notvip");
        mine.requireView().findViewById(R.id.edit).performClick();
        return AccountSettingsTest.next(UserProfileEditionActivity.class);
    }

    @Test
    public void saveNicknameAndGender() throws InterruptedException {
        UserProfileEditionActivity profile = openProfile("profile@example.com");
        ((EditText) profile.findViewById(R.id.edit_nickname)).setText("Reader");
        profile.findViewById(R.id.cl_gender).performClick();
        // Gender is picked in a dialog. The latest dialog is the one the gender row has just
        // opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_female).performClick();
        profile.findViewById(R.id.txt_save).performClick();
        AppStartTest.idle();
        assertEquals("Reader", UserManager.getUserBase().getName());
        assertEquals(Gender.FEMALE, UserManager.getUserBase().getGender());
        // A successful save finishes the profile screen.
        assertTrue(profile.isFinishing());
    }

    @Test
    public void changePasswordByEmailCode() throws InterruptedException {
        UserProfileEditionActivity profile = openProfile("password@example.com");
        profile.findViewById(R.id.cl_change_pass).performClick();
        AppStartTest.idle();
        // The code comes from the test backend's record of what it sent. Null means no code was
        // sent.
        String code = BackendServer.sentCode("password@example.com");
        assertNotNull(code);
        // The verify dialog is a DialogFragment found by its tag. requireDialog throws if it has
        // no dialog.
        Dialog verify = ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("InputVerifyDialog")).requireDialog();
        ((EditText) verify.findViewById(R.id.verifyCode)).setText(code);
        ((EditText) verify.findViewById(R.id.password)).setText("changed789");
        ((EditText) verify.findViewById(R.id.password2)).setText("changed789");
        verify.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        // The profile screen is closed before the logout so that it does not stay over the login
        // flow.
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
        // Signing in only succeeds if the backend now accepts "changed789".
        assertTrue(UserManager.isLoggedIn());
    }

    @Test
    public void bindPhoneWithSmsCode() throws InterruptedException {
        UserProfileEditionActivity profile = openProfile("phone@example.com");
        profile.findViewById(R.id.cl_bind_phone).performClick();
        AppStartTest.idle();
        // The fragment is kept so that the captcha dialog it opens can be looked up from it.
        DialogFragment bindPhone = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("ChangeBindPhoneDialog");
        Dialog bind = bindPhone.requireDialog();
        ((EditText) bind.findViewById(R.id.phoneNumber)).setText("13900139000");
        bind.findViewById(R.id.getVerifyCodeButton).performClick();
        AppStartTest.idle();
        Dialog captcha = LoginTest.dialog(bindPhone, "CaptchaDialog");
        ((EditText) captcha.findViewById(R.id.captchaCode)).setText(BackendServer.captchaAnswers().get(0));
        captcha.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        // The code is recorded under the number with the +86 prefix. The field holds, and the
        // profile stores, the number without it.
        String code = BackendServer.sentCode("+8613900139000");
        assertNotNull(code);
        ((EditText) bind.findViewById(R.id.verifyCode)).setText(code);
        bind.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        assertEquals("13900139000", UserManager.getUserExt().getPhoneLocalNumber());
        // Once a phone is bound, the phone row is shown.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.cl_phone).getVisibility());
    }

    @Test
    public void newAvatarFromGallery() throws Exception {
        UserProfileEditionActivity profile = openProfile("avatar@example.com");
        profile.findViewById(R.id.fl_avatar).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup actions = sheet.findViewById(R.id.ll_actions);
        // Matches the gallery action by its label rather than its position, so the order of the
        // sheet's actions does not matter.
        for (int i = 0; i < actions.getChildCount(); i++) {
            View item = actions.getChildAt(i);
            if (item instanceof TextView && profile.getString(R.string.label_photo).contentEquals(((TextView) item).getText())) {
                item.performClick();
            }
        }
        AppStartTest.idle();
        // The first pick explains the gallery permission; the user accepts, then picks a picture.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        // A real 64×64 PNG in the cache dir, so that the crop screen has a picture to decode.
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        File file = new File(profile.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery picker is the next activity the profile started for a result. It is answered
        // with the file's URI.
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppStartTest.idle();
        // The picked picture is cropped; the crop screen answers with the cropped file.
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        // The crop screen is built from the intent the profile started it with, so it gets that
        // intent's extras.
        ImageCropActivity cropper = Robolectric.buildActivity(ImageCropActivity.class, crop.intent).setup().get();
        AppStartTest.idle();
        cropper.findViewById(R.id.btn_crop).performClick();
        AppStartTest.idle();
        // The result goes back against the same intent, so the profile handles it as the crop
        // result. The code and data are whatever the crop screen set.
        shadowOf(profile).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        AppStartTest.idle();
        profile.findViewById(R.id.txt_save).performClick();
        AppStartTest.idle();
        String url = UserManager.getUserBase().getPicture();
        // The avatar counts as uploaded only if its URL points into the test backend's /files/
        // area.
        assertTrue(url, url.startsWith(BackendServer.httpBase() + "/files/"));
    }
}
