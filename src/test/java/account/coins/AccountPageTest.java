package account.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import app.account.ui.AccountProIntroFragment;
import app.adapter.PurchaseCoinsEmbedFragment;
import app.login.email.EmailLoginTest;
import backend.BackendServer;
import builders.SubPeriod;
import user.UserManager;

/**
 * The signed-in mine page of CnMainActivity, from the program's start: the free plan page with its free count and
 * referral-code dialog, the Pro page's redemption-code dialog that makes the user Pro, and the coins page that then
 * shows the balance, the coin packages and the coins history.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountPageTest {

    /** The signed-in mine page (account/coins/MineLoggedInFragment) under the mine tab. */
    public static MineLoggedInFragment minePage(CnMainActivity activity) {
        for (Fragment f : activity.getMainFragmentAdapter().mineFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof MineLoggedInFragment) return (MineLoggedInFragment) f;
        }
        return null;
    }

    /** Shows page position of the mine page's pager and returns its fragment of the given kind. */
    public static <T extends Fragment> T page(CnMainActivity activity, int position, Class<T> kind) throws InterruptedException {
        minePage(activity).viewPager.setCurrentItem(position, false);
        AppStartTest.idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return kind.cast(f);
        }
        return null;
    }

    /** Taps the link a TextView of the page carries. */
    public static void clickLink(Fragment page, int id) throws InterruptedException {
        TextView link = page.requireView().findViewById(id);
        assertEquals(View.VISIBLE, link.getVisibility());
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        AppStartTest.idle();
    }

    /** The text of the app's last toast (its own toast layout). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.txt_message)).getText().toString();
    }

    private static void type(android.app.Dialog dialog, String text, int button) throws InterruptedException {
        ShadowToast.reset();
        ((EditText) dialog.findViewById(R.id.codeInput)).setText(text);
        dialog.findViewById(button).performClick();
        AppStartTest.idle();
    }

    @Test
    public void freePlanReferralCodeThenRedemptionCodeMakesProWithCoins() throws InterruptedException {
        System.setProperty("umeng.cconfig.bind_referral_code_enable", "true");
        CnMainActivity activity = AppStartTest.startAccepted();
        EmailLoginTest.signUp(activity, "coins@example.com", "secret123");

        AccountFreeIntroFragment free = page(activity, 0, AccountFreeIntroFragment.class);
        assertTrue(((TextView) free.requireView().findViewById(R.id.times)).getText().toString().matches("\\d+ free translations a day"));
        clickLink(free, R.id.useReferralCode);
        UseReferralCodeDialog referral = (UseReferralCodeDialog) free.getChildFragmentManager().findFragmentByTag("UseReferralCodeDialog");
        type(referral.requireDialog(), " ", R.id.activationButton);
        assertNull(toast());
        type(referral.requireDialog(), "ABC", R.id.activationButton);
        assertEquals("Invalid referral code", toast());
        type(referral.requireDialog(), "ABCDEFGH", R.id.activationButton);
        assertEquals("This referral code does not exist", toast());
        referral.requireDialog().findViewById(R.id.cancelButton).performClick();
        AppStartTest.idle();

        AccountProIntroFragment pro = page(activity, 1, AccountProIntroFragment.class);
        clickLink(pro, R.id.useRedemptionCode);
        UseRedemptionCodeDialog redeem = (UseRedemptionCodeDialog) pro.getChildFragmentManager().findFragmentByTag("UseRedemptionCodeDialog");
        type(redeem.requireDialog(), "", R.id.verifyButton);
        assertEquals("Invalid redemption code", toast());
        BackendServer.addRedemptionCode("RDM1234567890", SubPeriod.MONTHLY);
        type(redeem.requireDialog(), "RDM1234567890", R.id.verifyButton);
        assertEquals(View.VISIBLE, redeem.requireDialog().findViewById(R.id.result).getVisibility());
        assertFalse(UserManager.isPro());
        redeem.requireDialog().findViewById(R.id.activationButton).performClick();
        AppStartTest.idle();
        assertTrue(UserManager.isPro());

        AccountCoinsFragment coins = page(activity, 2, AccountCoinsFragment.class);
        assertEquals("0", ((TextView) coins.requireView().findViewById(R.id.todayRemaining)).getText().toString());
        PurchaseCoinsEmbedFragment buy = (PurchaseCoinsEmbedFragment) coins.getChildFragmentManager().getFragments().get(0);
        RecyclerView packages = buy.requireView().findViewById(R.id.recyclerView);
        assertEquals(2, packages.getAdapter().getItemCount());
    }

    /** The free plan page's ad button opens the add-points dialog, which counts down before it adds the points. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own: the other case starts with no user signed in
    public void freePlanAdButtonOpensAddPoints() throws InterruptedException {
        CnMainActivity activity = AppStartTest.startAccepted();
        EmailLoginTest.signUp(activity, "ad@example.com", "secret123");
        AccountFreeIntroFragment free = page(activity, 0, AccountFreeIntroFragment.class);
        free.requireView().findViewById(R.id.playAd).performClick();
        AppStartTest.idle();
        android.app.Dialog points = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(points.isShowing());
        assertEquals(activity.getString(R.string.title_add_points_title, "20"),
                ((TextView) points.findViewById(R.id.txt_message)).getText().toString());
        points.findViewById(R.id.close).performClick();
        assertFalse(points.isShowing());
    }
}
