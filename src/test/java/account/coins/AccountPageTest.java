package account.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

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
import org.robolectric.shadows.ShadowToast;

import com.ixbebex.ui.link.QrCodeScanActivity;
import com.ixbebex.ui.settings.AccountSettingsTest;
import com.ixbebex.ui.settings.UserProfileEditionActivity;

import org.robolectric.shadows.ShadowDialog;

import app.account.ui.AccountProIntroFragment;
import app.adapter.PurchaseCoinsEmbedFragment;
import app.calsato.PhotoTransTest;
import app.login.email.EmailLoginTest;
import backend.BackendServer;
import builders.SubPeriod;
import user.UserManager;

/**
 * The signed-in mine page of CnMainActivity, from the program's start: the header with the user's name, uid and tier,
 * the free plan page with its free count and referral-code dialog that binds a friend's code, the Pro page with its
 * benefits list and the redemption-code dialog that shows a yearly code's period and makes the user Pro, and the coins
 * page that then shows the balance, the coin packages and the coins history.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountPageTest {

    @After
    public void signOut() throws InterruptedException {
        UserManager.INSTANCE.logout();
        AppStartTest.idle();
    }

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

    /** The view has height and lies wholly within the mine page's pager, which the page scrolls: a user reaches it. */
    private static void assertOnPage(CnMainActivity activity, View view) {
        View pager = minePage(activity).viewPager;
        int[] at = new int[2];
        int[] pagerAt = new int[2];
        view.getLocationInWindow(at);
        pager.getLocationInWindow(pagerAt);
        assertTrue(view.getHeight() > 0);
        assertTrue(at[1] + view.getHeight() <= pagerAt[1] + pager.getHeight());
    }

    /** Each tab of the mine page shows its label whole, on one line. */
    private static void assertTabsOnOneLine(CnMainActivity activity) {
        TabLayout tabs = minePage(activity).requireView().findViewById(R.id.tableLayout);
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView label = tabs.getTabAt(i).getCustomView().findViewById(R.id.tabText);
            assertEquals(label.getText().toString(), 1, label.getLineCount());
            assertTrue(label.getHeight() >= label.getLayout().getHeight());
        }
    }

    /** Taps the middle of the view as a finger does: the window hands the touch to the control under it. */
    public static void tap(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppStartTest.idle();
    }

    /** The avatar, Refresh and Scan controls show whole, each with its word lying whole within it. */
    private static void assertHeaderWords(CnMainActivity activity) {
        View page = minePage(activity).requireView();
        int[] controls = {R.id.fl_avatar, R.id.refreshAccount, R.id.scan};
        int[] words = {R.string.label_photo, R.string.title_refresh, R.string.title_scan_qrcode};
        for (int i = 0; i < controls.length; i++) {
            View control = page.findViewById(controls[i]);
            TextView word = PhotoTransTest.label((View) control.getParent(), activity.getString(words[i]));
            PhotoTransTest.assertWhole(control, word);
            Rect inControl = new Rect();
            Rect inWord = new Rect();
            control.getGlobalVisibleRect(inControl);
            word.getGlobalVisibleRect(inWord);
            assertTrue(word.getText() + " lies outside its control", inControl.contains(inWord));
        }
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * The page's header shows the signed-up user's uid and name and the free tag; after the user edits the name and
     * picks a gender on the profile screen, the header shows the new name and the gender icon.
     */
    @Test
    public void profileHeaderShowsTheUserAndFollowsAnEdit() throws InterruptedException {
        CnMainActivity activity = AppStartTest.startAccepted();
        EmailLoginTest.signUp(activity, "header@example.com", "secret123");
        View page = minePage(activity).requireView();
        assertEquals(String.valueOf(UserManager.getUserBase().getUid()), text(page, R.id.uid));
        assertEquals(UserManager.getUserBase().getName(), text(page, R.id.name));
        assertEquals(View.VISIBLE, page.findViewById(R.id.freeTag).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.vipTag).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.gender).getVisibility());

        page.findViewById(R.id.edit).performClick();
        UserProfileEditionActivity profile = AccountSettingsTest.next(UserProfileEditionActivity.class);
        ((EditText) profile.findViewById(R.id.edit_nickname)).setText("Reader");
        profile.findViewById(R.id.cl_gender).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_male).performClick();
        profile.findViewById(R.id.txt_save).performClick();
        AppStartTest.idle();
        assertEquals("Reader", text(page, R.id.name));
        assertEquals(View.VISIBLE, page.findViewById(R.id.gender).getVisibility());
    }

    @Test
    public void freePlanReferralCodeThenRedemptionCodeMakesProWithCoins() throws InterruptedException {
        System.setProperty("umeng.cconfig.bind_referral_code_enable", "true");
        CnMainActivity activity = AppStartTest.startAccepted();
        EmailLoginTest.signUp(activity, "coins@example.com", "secret123");

        AccountFreeIntroFragment free = page(activity, 0, AccountFreeIntroFragment.class);
        assertTrue(((TextView) free.requireView().findViewById(R.id.times)).getText().toString().matches("\\d+ free translations a day"));
        assertOnPage(activity, free.requireView().findViewById(R.id.useReferralCode));
        clickLink(free, R.id.useReferralCode);
        UseReferralCodeDialog referral = (UseReferralCodeDialog) free.getChildFragmentManager().findFragmentByTag("UseReferralCodeDialog");
        assertEquals(activity.getString(R.string.label_activation), ((TextView) referral.requireDialog().findViewById(R.id.activationButton)).getText().toString());
        type(referral.requireDialog(), " ", R.id.activationButton);
        assertNull(toast());
        type(referral.requireDialog(), "ABC", R.id.activationButton);
        assertEquals("Invalid referral code", toast());
        type(referral.requireDialog(), "ABCDEFGH", R.id.activationButton);
        assertEquals("This referral code does not exist", toast());
        // A friend's code (their account's eight characters) binds, and the dialog closes.
        type(referral.requireDialog(), BackendServer.referralCodeOfNewAccount("friend@example.com"), R.id.activationButton);
        assertTrue(toast().startsWith("Referral code used"));
        assertNull(free.getChildFragmentManager().findFragmentByTag("UseReferralCodeDialog"));

        AccountProIntroFragment pro = page(activity, 1, AccountProIntroFragment.class);
        // The Pro page shows no billing failure note while billing works, and no view names as text.
        assertEquals(View.GONE, pro.requireView().findViewById(R.id.billingInitFailure).getVisibility());
        assertEquals("", ((TextView) pro.requireView().findViewById(R.id.sub_tips)).getText().toString());
        assertTrue(text(pro.requireView(), R.id.coinsProBenefits).matches("Pro members get .+ coins"));
        assertOnPage(activity, pro.requireView().findViewById(R.id.useRedemptionCode));
        clickLink(pro, R.id.useRedemptionCode);
        UseRedemptionCodeDialog redeem = (UseRedemptionCodeDialog) pro.getChildFragmentManager().findFragmentByTag("UseRedemptionCodeDialog");
        type(redeem.requireDialog(), "", R.id.verifyButton);
        assertEquals("Invalid redemption code", toast());
        BackendServer.addRedemptionCode("RDM1234567890", SubPeriod.YEARLY);
        type(redeem.requireDialog(), "RDM1234567890", R.id.verifyButton);
        assertEquals(View.VISIBLE, redeem.requireDialog().findViewById(R.id.result).getVisibility());
        assertEquals("1 year", ((TextView) redeem.requireDialog().findViewById(R.id.redemptionPeriod)).getText().toString());
        assertFalse(UserManager.isPro());
        redeem.requireDialog().findViewById(R.id.activationButton).performClick();
        AppStartTest.idle();
        assertTrue(UserManager.isPro());
        View header = minePage(activity).requireView();
        assertEquals(View.GONE, header.findViewById(R.id.freeTag).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.vipTag).getVisibility());
        assertEquals(activity.getString(R.string.title_pro_account_tab), text(header, R.id.vipTag));
        // The level's word (Pro) is part of the level button: tapping it shows the account's level.
        PhotoTransTest.assertWhole(header.findViewById(R.id.vipTag), header.findViewById(R.id.levelInfo));
        ShadowDialog.reset();
        tap(header.findViewById(R.id.vipTag));
        android.app.Dialog level = ShadowDialog.getLatestDialog();
        assertNotNull(PhotoTransTest.label(level.getWindow().getDecorView(), activity.getString(R.string.title_account_level_info)));
        level.dismiss();

        AccountCoinsFragment coins = page(activity, 2, AccountCoinsFragment.class);
        assertEquals("0", ((TextView) coins.requireView().findViewById(R.id.todayRemaining)).getText().toString());
        PurchaseCoinsEmbedFragment buy = (PurchaseCoinsEmbedFragment) coins.getChildFragmentManager().getFragments().get(0);
        RecyclerView packages = buy.requireView().findViewById(R.id.recyclerView);
        assertEquals(2, packages.getAdapter().getItemCount());
        // The coin packs, the balance and the history are laid out on the page, not at 0 px below a fixed-height pager.
        assertOnPage(activity, packages.getChildAt(0));
        assertOnPage(activity, coins.requireView().findViewById(R.id.todayRemaining));
        assertEquals(View.VISIBLE, coins.requireView().findViewById(R.id.recyclerViewOfCoinsHistory).getVisibility());
    }

    /** In landscape the mine page's tabs keep their labels on one line and the free page's referral link is reached. */
    @Test
    @Config(qualifiers = "land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void landscapeTabsAndLinksShowWhole() throws InterruptedException {
        System.setProperty("umeng.cconfig.bind_referral_code_enable", "true");
        CnMainActivity activity = AppStartTest.startAccepted();
        EmailLoginTest.signUp(activity, "land@example.com", "secret123");
        AccountFreeIntroFragment free = page(activity, 0, AccountFreeIntroFragment.class);
        assertTabsOnOneLine(activity);
        assertHeaderWords(activity);
        assertOnPage(activity, free.requireView().findViewById(R.id.useReferralCode));
        AccountProIntroFragment pro = page(activity, 1, AccountProIntroFragment.class);
        assertOnPage(activity, pro.requireView().findViewById(R.id.useRedemptionCode));
    }

    /**
     * At 320 dp the header's avatar, Refresh and Scan show their words, and the words do their controls' jobs: Refresh
     * fetches the account (the day's translations, used up meanwhile, show 0 left), Scan explains the camera and opens
     * the scan screen.
     */
    @Test
    @Config(qualifiers = "w320dp-h640dp-port")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void headerWordsDoTheirControlsJobs() throws InterruptedException {
        CnMainActivity activity = AppStartTest.startAccepted();
        EmailLoginTest.signUp(activity, "words@example.com", "secret123");
        View page = minePage(activity).requireView();
        assertHeaderWords(activity);
        BackendServer.useUpTranslations("words@example.com");
        assertNotEquals("0", text(page, R.id.timesRemaining));
        tap(PhotoTransTest.label(page, activity.getString(R.string.title_refresh)));
        assertEquals("0", text(page, R.id.timesRemaining));
        tap(PhotoTransTest.label(page, activity.getString(R.string.title_scan_qrcode)));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        assertEquals(QrCodeScanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A user in India (UTC+5:30) reads when the free count, renewed at midnight UTC, comes back: at 05:30. */
    @Test
    public void freePlanTipGivesTheRenewalTimeOfAHalfHourZone() throws InterruptedException {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            CnMainActivity activity = AppStartTest.startAccepted();
            EmailLoginTest.signUp(activity, "india@example.com", "secret123");
            AccountFreeIntroFragment free = page(activity, 0, AccountFreeIntroFragment.class);
            String tips = text(free.requireView(), R.id.refresh_tips);
            assertTrue(tips, tips.startsWith("Free count resets at 05:30 ("));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /**
     * The mine page's tabs show their labels whole, on one line; the free plan page's ad button opens the add-points
     * dialog, which counts down before it adds the points.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own: the other case starts with no user signed in
    public void freePlanAdButtonOpensAddPoints() throws InterruptedException {
        CnMainActivity activity = AppStartTest.startAccepted();
        EmailLoginTest.signUp(activity, "ad@example.com", "secret123");
        AccountFreeIntroFragment free = page(activity, 0, AccountFreeIntroFragment.class);
        assertTabsOnOneLine(activity);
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
