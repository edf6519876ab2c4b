package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.i18n.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.database.dao.MmkvHolder;
import app.login.email.EmailLoginTest;
import app.login.email.SignupVerifyCodeFragment;
import backend.BackendServer;
import builders.LoginType;
import user.UserManager;

/** Sign-in ways of the mine page's login page, from the start command: password reset by email, phone with SMS code, WeChat, QQ. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginTest {

    /** The mine page's login page, with the privacy terms agreed. */
    public static MineLoginFragment loginPage(CnMainActivity activity) throws InterruptedException {
        // The mine page must be shown and the main looper idled before its child fragment tagged
        // "login" can be found.
        activity.navigateToMine();
        AppStartTest.idle();
        // This is null if no fragment tagged "login" is attached, and the next line then throws
        // NullPointerException.
        MineLoginFragment login = (MineLoginFragment) activity.getMainFragmentAdapter().mineFragment.getChildFragmentManager().findFragmentByTag("login");
        // This agrees to the privacy terms. Until then the login buttons only show a toast and
        // open nothing, as phoneSignInRefusesBadInput checks.
        login.requireView().findViewById(R.id.txtPrivacy).performClick();
        return login;
    }

    /**
     * Throws NullPointerException if no child fragment has the tag, and ClassCastException if it
     * is not a DialogFragment. requireDialog throws IllegalStateException while the fragment has
     * no dialog.
     */
    public static Dialog dialog(Fragment parent, String tag) {
        return ((DialogFragment) parent.getChildFragmentManager().findFragmentByTag(tag)).requireDialog();
    }

    /** The next test starts signed out, as a first start does (the app keeps the user in static state). */
    @After
    public void signOut() throws InterruptedException {
        UserManager.INSTANCE.logout();
        // Idling lets work posted by logout run now, not during the next test.
        AppStartTest.idle();
    }

    @Test
    public void resetPasswordByEmailCode() throws InterruptedException {
        CnMainActivity activity = AppStartTest.startAccepted();
        // The account must exist before its password can be reset. Signing up also signs the user
        // in, hence the logout.
        EmailLoginTest.signUp(activity, "reset@example.com", "secret123");
        UserManager.INSTANCE.logout();
        AppStartTest.idle();
        // The sign-up mailed a code; another one can be asked for a minute later: let that minute pass.
        MmkvHolder.mMMKV.putLong("email_send_last_time", System.currentTimeMillis() - 61_000);
        MineLoginFragment login = loginPage(activity);
        login.requireView().findViewById(R.id.btnEmailLogin).performClick();
        AppStartTest.idle();
        // The reset dialogs are children of the email login dialog's fragment, so they are looked
        // up in its child manager, not in the login page's.
        Fragment email = login.getChildFragmentManager().findFragmentByTag("EmailLoginDialog");
        dialog(login, "EmailLoginDialog").findViewById(R.id.resetPassword).performClick();
        AppStartTest.idle();
        Dialog input = dialog(email, "InputEmailDialog");
        ((EditText) input.findViewById(R.id.email)).setText("reset@example.com");
        input.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        // Null means no code was recorded for the address, so the reset request never reached the
        // backend.
        String code = BackendServer.sentCode("reset@example.com");
        assertNotNull(code);
        // The reset reuses the sign-up's code dialog, with the same tag and fields. Here its
        // passwords set the new password.
        Dialog verify = ((SignupVerifyCodeFragment) email.getChildFragmentManager().findFragmentByTag("InputVerifyDialog")).requireDialog();
        ((EditText) verify.findViewById(R.id.verifyCode)).setText(code);
        ((EditText) verify.findViewById(R.id.password)).setText("newpass456");
        ((EditText) verify.findViewById(R.id.password2)).setText("newpass456");
        verify.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        // A successful reset signs the user straight in. The email check shows it is the same
        // account.
        assertTrue(UserManager.isLoggedIn());
        assertEquals("reset@example.com", UserManager.getUserExt().getEmail());
    }

    /** Whether view a stands above view b on the screen (reading order). */
    static boolean above(View a, View b) {
        // getLocationOnScreen fills {x, y}, so index 1 is the top edge.
        int[] at = new int[2];
        int[] bt = new int[2];
        a.getLocationOnScreen(at);
        b.getLocationOnScreen(bt);
        // Touching edges still count as above, but overlapping views do not. For example, a at
        // y=100 with height 40 ends at 140, so b at y=140 is below it.
        return at[1] + a.getHeight() <= bt[1];
    }

    /**
     * The sign-up dialogs are wide enough for their words and read from the title down to Submit; two different
     * passwords are refused with the message that says so.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so widths and wraps are the real ones
    public void signUpDialogsReadInOrderAndRefuseDifferentPasswords() throws InterruptedException {
        CnMainActivity activity = AppStartTest.startAccepted();
        MineLoginFragment login = loginPage(activity);
        login.requireView().findViewById(R.id.btnEmailLogin).performClick();
        AppStartTest.idle();
        Fragment email = login.getChildFragmentManager().findFragmentByTag("EmailLoginDialog");
        dialog(login, "EmailLoginDialog").findViewById(R.id.signUp).performClick();
        AppStartTest.idle();
        Dialog input = dialog(email, "InputEmailDialog");
        TextView submit = input.findViewById(R.id.submitButton);
        // One line means the Submit label does not wrap.
        assertEquals(1, submit.getLineCount());
        // 200dp in pixels. At density 2.0 the button must be at least 400 px wide.
        assertTrue(submit.getWidth() >= 200 * activity.getResources().getDisplayMetrics().density);
        assertTrue(above(input.findViewById(R.id.txt_title), input.findViewById(R.id.email)));
        assertTrue(above(input.findViewById(R.id.email), submit));
        ((EditText) input.findViewById(R.id.email)).setText("two@example.com");
        submit.performClick();
        AppStartTest.idle();
        Dialog verify = ((SignupVerifyCodeFragment) email.getChildFragmentManager().findFragmentByTag("InputVerifyDialog")).requireDialog();
        // Each view must end above the next one's top, giving the reading order from title to
        // Submit.
        int[] order = {R.id.txt_title, R.id.verifyCode, R.id.password, R.id.password2, R.id.submitButton};
        // Starting at 1 compares neighbours: five ids give four checks.
        for (int i = 1; i < order.length; i++) {
            assertTrue(above(verify.findViewById(order[i - 1]), verify.findViewById(order[i])));
        }
        // The code field must be more than half as wide as Submit. For example, a 400 px button
        // needs a field wider than 200 px.
        assertTrue(verify.findViewById(R.id.verifyCode).getWidth() * 2 > verify.findViewById(R.id.submitButton).getWidth());
        ((EditText) verify.findViewById(R.id.verifyCode)).setText(BackendServer.sentCode("two@example.com"));
        ((EditText) verify.findViewById(R.id.password)).setText("secret123");
        ((EditText) verify.findViewById(R.id.password2)).setText("secret456");
        verify.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        // Mismatched passwords are refused before any account is made, so nobody is signed in.
        assertEquals(activity.getString(R.string.email_signup_tips_password_nomatch), toastText());
        assertFalse(UserManager.isLoggedIn());
    }

    @Test
    public void phoneSignInWithSmsCode() throws InterruptedException {
        CnMainActivity activity = AppStartTest.startAccepted();
        MineLoginFragment login = loginPage(activity);
        login.requireView().findViewById(R.id.btnPhoneLogin).performClick();
        AppStartTest.idle();
        Dialog phone = dialog(login, "PhoneLoginDialog");
        // Title, then the number with its Get code button, then the code, then Sign in.
        assertTrue(above(phone.findViewById(R.id.txt_title), phone.findViewById(R.id.phoneNumber)));
        // The Get code button shares a row with the number, so it is placed against the title and
        // the code field rather than against the number.
        assertTrue(above(phone.findViewById(R.id.txt_title), phone.findViewById(R.id.getVerifyCodeButton)));
        assertTrue(above(phone.findViewById(R.id.getVerifyCodeButton), phone.findViewById(R.id.verifyCode)));
        assertTrue(above(phone.findViewById(R.id.verifyCode), phone.findViewById(R.id.submitButton)));
        ((EditText) phone.findViewById(R.id.phoneNumber)).setText("13800138000");
        // Asking for a code first opens a captcha, a child of the login page rather than of the
        // phone dialog.
        phone.findViewById(R.id.getVerifyCodeButton).performClick();
        AppStartTest.idle();
        Dialog captcha = dialog(login, "CaptchaDialog");
        // The code field's hint shows whole, within the field.
        EditText field = captcha.findViewById(R.id.captchaCode);
        // The hint's drawn width must fit inside the field less its total padding, which includes
        // compound drawables. A 300 px field with 16 px on each side leaves 268 px.
        assertTrue(field.getPaint().measureText(field.getHint().toString()) <= field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight());
        ((EditText) captcha.findViewById(R.id.captchaCode)).setText(BackendServer.captchaAnswers().get(0));
        captcha.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        // The SMS is recorded under the number with the +86 prefix, not as typed. A lookup by
        // "13800138000" would miss it.
        String code = BackendServer.sentCode("+8613800138000");
        assertNotNull(code);
        ((EditText) phone.findViewById(R.id.verifyCode)).setText(code);
        phone.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        assertTrue(UserManager.isLoggedIn());
        assertEquals(LoginType.PHONE, UserManager.getUserBase().getOriginType());
        // A successful sign-in closes the login page.
        assertFalse(login.isAdded());
    }

    /** Puts a package on the device, as installing its app would. */
    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Only the package name is set; that is enough for lookups by name.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void weChatSignIn() throws InterruptedException {
        CnMainActivity activity = AppStartTest.startAccepted();
        // The package must be present before the button is clicked.
        install("com.tencent.mm");
        MineLoginFragment login = loginPage(activity);
        login.requireView().findViewById(R.id.btnWechatLogin).performClick();
        AppStartTest.idle();
        // This takes the intent the click started from the application; no other activity may have
        // started in between.
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The request is rebuilt from the extras only so that its state can be echoed back in the
        // response.
        SendAuth.Req req = new SendAuth.Req(toWeChat.getExtras());
        // WeChat answers the app's WXEntryActivity with an authorization code the backend accepts.
        BackendServer.registerThirdPartyToken("wx-code-1", "WeChat friend");
        SendAuth.Resp resp = new SendAuth.Resp();
        // 0 is the WeChat SDK's success code.
        resp.errCode = 0;
        resp.code = "wx-code-1";
        resp.state = req.state;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = activity.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // The SDK's send starts the answer intent toward this app, and the next started activity
        // is that intent.
        MMessageActV2.send(activity, args);
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A launch from WeChat carries this extra, so it is added to the captured intent before
        // the entry activity reads it.
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // setup runs the lifecycle through onResume, so WXEntryActivity handles the answer here.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        AppStartTest.idle();
        assertTrue(UserManager.isLoggedIn());
        assertEquals(LoginType.WECHAT, UserManager.getUserBase().getOriginType());
        // The name comes from what was registered for "wx-code-1", which shows the backend
        // resolved that code.
        assertEquals("WeChat friend", UserManager.getUserBase().getName());
    }

    @Test
    public void qqSignIn() throws InterruptedException {
        CnMainActivity activity = AppStartTest.startAccepted();
        install("com.tencent.mobileqq");
        MineLoginFragment login = loginPage(activity);
        login.requireView().findViewById(R.id.btnQQLogin).performClick();
        AppStartTest.idle();
        // QQ is started for a result from the activity, unlike WeChat, so the intent is read from
        // the activity's shadow.
        ShadowActivity.IntentForResult toQQ = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.tencent.mobileqq", toQQ.intent.getComponent().getPackageName());
        // The QQ client returns an access token the backend accepts.
        BackendServer.registerThirdPartyToken("qq-token-1", "QQ friend");
        // receiveResult matches the recorded intent to find its request code and delivers the
        // result to onActivityResult.
        shadowOf(activity).receiveResult(toQQ.intent, Activity.RESULT_OK,
                new Intent().putExtra(Tencent.KEY_RESPONSE, "{\"access_token\":\"qq-token-1\"}"));
        AppStartTest.idle();
        assertTrue(UserManager.isLoggedIn());
        assertEquals(LoginType.QQ, UserManager.getUserBase().getOriginType());
    }

    /** The text of the app's last toast (its own toast layout). */
    public static String toastText() {
        // getLatestToast is null when no toast was shown, and getView is null for a plain text
        // toast. Either way this throws NullPointerException.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message)).getText().toString();
    }

    /** The checks before a phone sign-in: privacy terms agreed, a number of 11 digits, a code asked for; a wrong code signs nobody in. */
    @Test
    public void phoneSignInRefusesBadInput() throws InterruptedException {
        CnMainActivity activity = AppStartTest.startAccepted();
        activity.navigateToMine();
        AppStartTest.idle();
        // The page is taken without loginPage so that the privacy terms stay unaccepted.
        Fragment page = activity.getMainFragmentAdapter().mineFragment.getChildFragmentManager().findFragmentByTag("login");
        page.requireView().findViewById(R.id.btnPhoneLogin).performClick();
        // There is no idle before this check: the refusal toast is shown during the click itself.
        assertEquals(activity.getString(R.string.title_agree_privacy), toastText());
        assertNull(page.getChildFragmentManager().findFragmentByTag("PhoneLoginDialog"));
        // This is the same fragment as page, now with the terms agreed.
        MineLoginFragment login = loginPage(activity);
        login.requireView().findViewById(R.id.btnPhoneLogin).performClick();
        AppStartTest.idle();
        Dialog phone = dialog(login, "PhoneLoginDialog");
        // An empty number is refused first.
        phone.findViewById(R.id.getVerifyCodeButton).performClick();
        assertEquals(activity.getString(R.string.title_sms_need_phone_number), toastText());
        ((EditText) phone.findViewById(R.id.phoneNumber)).setText("1370013700");
        phone.findViewById(R.id.getVerifyCodeButton).performClick();
        assertEquals(activity.getString(R.string.title_sms_invalid_phone_number), toastText());
        assertNull(login.getChildFragmentManager().findFragmentByTag("CaptchaDialog"));
        // Submitting before a code was asked for is refused with its own toast.
        phone.findViewById(R.id.submitButton).performClick();
        assertEquals(activity.getString(R.string.title_sms_need_verify_code), toastText());

        ((EditText) phone.findViewById(R.id.phoneNumber)).setText("13700137000");
        phone.findViewById(R.id.getVerifyCodeButton).performClick();
        AppStartTest.idle();
        Dialog captcha = dialog(login, "CaptchaDialog");
        ((EditText) captcha.findViewById(R.id.captchaCode)).setText(BackendServer.captchaAnswers().get(0));
        captcha.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        ((EditText) phone.findViewById(R.id.verifyCode)).setText("0" + BackendServer.sentCode("+8613700137000"));
        phone.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        assertFalse(UserManager.isLoggedIn());
    }
}
