package app.login.email;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import app.calsato.PhotoTransTest;
import backend.BackendServer;
import user.UserManager;

/** Email sign-up and sign-in from the start command: mine page, email login dialog, sign up with the mailed code, then sign in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EmailLoginTest {

    /** The next test starts signed out, as a first start does (the app keeps the user in static state). */
    @After
    public void signOut() throws InterruptedException {
        UserManager.INSTANCE.logout();
        AppStartTest.idle();
    }

    private static Dialog click(DialogFragment fragment, int id) throws InterruptedException {
        Dialog dialog = fragment.requireDialog();
        dialog.findViewById(id).performClick();
        AppStartTest.idle();
        return dialog;
    }

    /** Opens the email login dialog from the mine page's login page. */
    private static EmailLoginDialog openEmailLogin(CnMainActivity activity) throws InterruptedException {
        Fragment login = activity.getMainFragmentAdapter().mineFragment.getChildFragmentManager().findFragmentByTag("login");
        login.requireView().findViewById(R.id.txtPrivacy).performClick();
        login.requireView().findViewById(R.id.btnEmailLogin).performClick();
        AppStartTest.idle();
        return (EmailLoginDialog) login.getChildFragmentManager().findFragmentByTag("EmailLoginDialog");
    }

    /** Signs a new user up through the mine page's email sign-up, with the code the backend stand-in mailed. */
    public static void signUp(CnMainActivity activity, String email, String password) throws InterruptedException {
        activity.navigateToMine();
        AppStartTest.idle();
        EmailLoginDialog login = openEmailLogin(activity);
        click(login, R.id.signUp);
        InputEmailFragment input = (InputEmailFragment) login.getChildFragmentManager().findFragmentByTag("InputEmailDialog");
        ((EditText) input.requireDialog().findViewById(R.id.email)).setText(email);
        click(input, R.id.submitButton);
        String code = BackendServer.sentCode(email);
        assertNotNull(code);
        SignupVerifyCodeFragment verify = null;
        for (Fragment f : login.getChildFragmentManager().getFragments()) {
            if (f instanceof SignupVerifyCodeFragment) verify = (SignupVerifyCodeFragment) f;
        }
        Dialog dialog = verify.requireDialog();
        ((EditText) dialog.findViewById(R.id.verifyCode)).setText(code);
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        ((EditText) dialog.findViewById(R.id.password2)).setText(password);
        click(verify, R.id.submitButton);
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp-port")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signUpThenSignIn() throws InterruptedException {
        CnMainActivity activity = AppStartTest.startAccepted();
        signUp(activity, "new@example.com", "secret123");
        assertTrue(UserManager.isLoggedIn());

        UserManager.INSTANCE.logout();
        AppStartTest.idle();
        assertFalse(UserManager.isLoggedIn());
        Dialog signIn = openEmailLogin(activity).requireDialog();
        // The password's hint shows whole on its one line.
        EditText password = signIn.findViewById(R.id.password);
        PhotoTransTest.assertWhole(password);
        assertTrue(password.getPaint().measureText(password.getHint().toString())
                <= password.getWidth() - password.getTotalPaddingLeft() - password.getTotalPaddingRight());
        ((EditText) signIn.findViewById(R.id.email)).setText("new@example.com");
        ((EditText) signIn.findViewById(R.id.password)).setText("secret123");
        signIn.findViewById(R.id.submit).performClick();
        AppStartTest.idle();
        assertTrue(UserManager.isLoggedIn());
    }

    /** An address typed with spaces around it (as keyboards add) signs in the account it names. */
    @Test
    public void signInWithSpacesAroundAddress() throws InterruptedException {
        CnMainActivity activity = AppStartTest.startAccepted();
        signUp(activity, "space@example.com", "secret123");
        UserManager.INSTANCE.logout();
        AppStartTest.idle();
        Dialog signIn = openEmailLogin(activity).requireDialog();
        ((EditText) signIn.findViewById(R.id.email)).setText(" space@example.com ");
        ((EditText) signIn.findViewById(R.id.password)).setText("secret123");
        signIn.findViewById(R.id.submit).performClick();
        AppStartTest.idle();
        assertTrue(UserManager.isLoggedIn());
    }
}
