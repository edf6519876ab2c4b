package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.SettingsActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import account.coins.AccountPageTest;
import app.adapter.RemainingNotEnoughDialogHelper;
import app.calsato.PhotoTransTest;
import app.database.dao.MmkvHolder;
import app.glossary.SegmentRecord;
import app.home.HomeFragment;
import app.ixvavex.TransJobTest;
import app.online.OnlineTranslator;
import app.layout.CyreRelMode;
import app.task4.FlowDefaults;
import app.login.email.EmailLoginTest;
import app.translate.AppState;
import app.translate.OfflineTokenHolder;
import backend.BackendServer;
import functions.ResultCallback2;
import user.UserManager;
import com.ixbebex.model.ApiNetTypeEnum;
import com.ixbebex.manager.OfflineTransTokenManager;

/** The dialogs of app/dialog that the main screen opens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartDialogsTest {

    /** The main screen, started with privacy accepted and the guide seen. */
    private static CnMainActivity startMain() throws InterruptedException {
        AppStartTest.prepareTestEnvironment();
        // These flags are written after the environment is prepared and before the activity is
        // built, so its start-up reads them.
        MMKV.defaultMMKV().putBoolean("main_privacy_accept", true);
        MMKV.defaultMMKV().putBoolean("guide", true);
        // With privacy accepted and the guide seen, neither of them opens over the dialogs under
        // test.
        return Robolectric.buildActivity(CnMainActivity.class).setup().get();
    }

    @Test
    public void regionGuideSuggestsSwitchAndOpensSettings() throws Exception {
        // The IP region service is the HTTP stand-in (it answers mainland China); the user chose the global API.
        AppStartTest.prepareTestEnvironment();
        MMKV.defaultMMKV().putString("test_env_ip_region_url", BackendServer.httpBase() + "/ip_region");
        AppState.apiNetType.set(ApiNetTypeEnum.GLOBAL);
        // startMain prepares the environment a second time. The region URL and API type set above
        // must still hold afterwards for the guide to open.
        CnMainActivity activity = startMain();
        AppStartTest.idle();
        RegionSwitchGuideDialog guide = (RegionSwitchGuideDialog) activity.getSupportFragmentManager().findFragmentByTag("ApiRegionSwitchGuideDialog");
        assertNotNull(guide);
        assertEquals(activity.getString(R.string.title_api_region_switch_gb_to_cn_v2),
                guide.binding.messageView.getText().toString());
        assertEquals(activity.getString(R.string.label_cancel), ((TextView) guide.binding.secondaryButton).getText().toString());
        assertEquals(activity.getString(R.string.title_confirm), ((TextView) guide.binding.primaryButton).getText().toString());
        guide.binding.primaryButton.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // Other activities may have been started first, so intents are skipped until one names
        // SettingsActivity. null means none is left.
        while (settings != null && !SettingsActivity.class.getName().equals(settings.getComponent().getClassName())) {
            settings = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(settings);
    }

    @Test
    public void regionGuideStaysHiddenAWeekAfterDoNotRemind() throws Exception {
        AppStartTest.prepareTestEnvironment();
        MMKV.defaultMMKV().putString("test_env_ip_region_url", BackendServer.httpBase() + "/ip_region");
        // The not-remind stamp is six days old (6 × 24 × 3600 × 1000 = 518,400,000 ms), which is
        // inside the week, so the guide stays hidden.
        MMKV.defaultMMKV().putLong("ip_region_pop_guide_not_remind", System.currentTimeMillis() - 6L * 24 * 3600 * 1000);
        AppState.apiNetType.set(ApiNetTypeEnum.GLOBAL);
        CnMainActivity activity = startMain();
        AppStartTest.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ApiRegionSwitchGuideDialog"));
    }

    @Test
    public void offlineTokenPurchaseChecksMinutesAndSpendsPoints() throws Exception {
        // Spinner.setSelection of the selected item tells no listener, as on Android (the engine spinner re-selects its mode).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // No new-user trial (whose count the app reads as -1): the signed-up user spends points.
        System.setProperty("umeng.cconfig.new_user_experience_pro_hours_v2", "0");
        CnMainActivity activity = startMain();
        AppStartTest.idle();
        EmailLoginTest.signUp(activity, "offline@example.com", "secret123");
        activity.viewPager.setCurrentItem(0);
        AppStartTest.idle();
        HomeFragment home = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        // This is the index of the first mode of type 2. The loop runs past the list's end if
        // there is none.
        int offline = 0;
        while (home.translateModeViewer.translateModes.get(offline).type != 2) offline++;
        // The user picks the offline engine: without offline Pro the token purchase dialog opens.
        Spinner spinner = home.translateModeSpinner;
        // The listener is called directly, as the spinner does on a user's pick. Position and id
        // are both the index.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, offline, offline);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.input);
        assertNotNull(input);
        // This is the balance before any purchase, and each step below is compared with it.
        int points = UserManager.mutablePoint.getValue();

        // Zero minutes is refused: the dialog stays open and no points are spent.
        input.setText("0");
        dialog.findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        assertTrue(dialog.isShowing());
        assertEquals(points, (int) UserManager.mutablePoint.getValue());

        // Two points buy the two minutes the dialog promises, added to the time left; the points shown drop by two.
        int secondsLeft = ((Number) OfflineTokenHolder.counter.getValue()).intValue();
        // Two points buy two minutes, and the minutes label must say so before the purchase.
        input.setText("2");
        assertEquals(activity.getString(R.string.title_offline_trans_minutes, 2), ((TextView) dialog.findViewById(R.id.minutes)).getText().toString());
        dialog.findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        assertFalse(dialog.isShowing());
        // A successful purchase also switches the home page to mode 2.
        assertEquals(2, home.translateModeViewer.translateMode);
        OfflineTransTokenManager.OfflineTransToken token = OfflineTokenHolder.offlineToken;
        // The two minutes add 2 × 60 = 120 seconds to the time that was left.
        assertEquals(secondsLeft + 2 * 60, token.getRemainingDuration());
        // Expiry minus begin is the same duration in milliseconds, for example (30 + 120) × 1000 =
        // 150,000 when 30 seconds were left.
        assertEquals((secondsLeft + 2 * 60) * 1000L, token.getClientExpireTimeMillis() - token.getClientBeginTimeMillis());
        assertEquals(points - 2, (int) UserManager.mutablePoint.getValue());
    }

    @Test
    public void inAppReviewBelowFiveStarsSendsReasons() throws Exception {
        CnMainActivity activity = startMain();
        AppStartTest.idle();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the home page's start-up work runs while it is shown
        activity.navigateToMine();
        AppStartTest.idle();
        Fragment login = activity.getMainFragmentAdapter().mineFragment.getChildFragmentManager().findFragmentByTag("login");
        login.requireView().findViewById(R.id.settings).performClick();
        // The start is only recorded, so the recorded intent is built into a SettingsActivity by
        // hand.
        Intent settingsIntent = shadowOf(activity).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
        // "Rate us" on the settings screen opens the in-app review.
        settings.getBinding().section8.performClick();
        AppStartTest.idle();
        Dialog review = ShadowDialog.getLatestDialog();
        PhotoTransTest.assertWhole(PhotoTransTest.label(review.getWindow().getDecorView(), "Close"));
        RatingBar stars = review.findViewById(R.id.ratingBar);
        // Any rating below five shows the reasons section.
        stars.setRating(3f);
        assertEquals(android.view.View.VISIBLE, review.findViewById(R.id.reasonWrap).getVisibility());
        ((CheckBox) review.findViewById(R.id.reason_inaccurate)).setChecked(true);
        ((EditText) review.findViewById(R.id.otherReason)).setText("misses small text");
        review.findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        // The feedback holds the checked reason as "Quality", then ";" and the typed reason.
        assertTrue(BackendServer.feedbackContents().contains("Quality;misses small text"));
        // The given star count is kept in MMKV.
        assertEquals(3, MMKV.defaultMMKV().getInt("app_inner_review_star", 0));
        // The sent dialog closes after two seconds; "Rate us" then opens the review again.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        settings.getBinding().section8.performClick();
        AppStartTest.idle();
        Dialog again = ShadowDialog.getLatestDialog();
        // The review must be a new dialog that is showing, not the one that closed.
        assertTrue(again != review && again.isShowing() && again.findViewById(R.id.ratingBar) != null);
        // A tap on the word Close closes it, as the icon does.
        AccountPageTest.tap(PhotoTransTest.label(again.getWindow().getDecorView(), "Close"));
        assertFalse(again.isShowing());
    }

    @Test
    public void inAppReviewFiveStarsThanksAndOffersStore() throws Exception {
        CnMainActivity activity = startMain();
        AppStartTest.idle();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.navigateToMine();
        AppStartTest.idle();
        Fragment login = activity.getMainFragmentAdapter().mineFragment.getChildFragmentManager().findFragmentByTag("login");
        login.requireView().findViewById(R.id.settings).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        settings.getBinding().section8.performClick();
        AppStartTest.idle();
        Dialog review = ShadowDialog.getLatestDialog();
        ((RatingBar) review.findViewById(R.id.ratingBar)).setRating(5f);
        AppStartTest.idle();
        // Five stars: the submission's spinner closes, the thanks and the store button show.
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("CommonLoadingDialog"));
        assertEquals(activity.getString(R.string.label_app_inner_review_saved_good),
                ((TextView) review.findViewById(R.id.result)).getText().toString());
        TextView toStore = review.findViewById(R.id.btnToStore);
        // isShown and a positive height mean the views are laid out on screen, not only marked
        // VISIBLE.
        assertTrue(review.findViewById(R.id.result).isShown() && toStore.isShown() && toStore.getHeight() > 0);
        toStore.performClick();
        assertFalse(review.isShowing());
        assertTrue(MMKV.defaultMMKV().getBoolean("has_submit_gpr", false));
        // Leaving for the store clears the review's showing flag along with closing the dialog.
        assertFalse(MmkvHolder.reviewDialogShowing);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own: the other cases leave a user signed in
    public void addPointsAfterTranslationsRunOut() throws Exception {
        // No new-user trial hours: the signed-up user translates on the day's count.
        System.setProperty("umeng.cconfig.new_user_experience_pro_hours_v2", "0");
        FloatingWindowService service = TransJobTest.startFloating(true);
        // The day's translations are used up; the app hears it at its next account refresh.
        BackendServer.useUpTranslations("trans@example.com");
        UserManager.refreshUserExt(null);
        AppStartTest.idle();
        // These callbacks ignore the result. The test watches for the dialog instead.
        ResultCallback2 none = (code, value) -> null;
        OnlineTranslator.translate(service, null, "req1", Collections.singletonList(new SegmentRecord(1, "会議です", 16, null, null)),
                "ja", "en", true, false, false, none, none);
        // The translation answers off the test thread, so the test waits until the dialog appears.
        TransJobTest.waitFor(() -> RemainingNotEnoughDialogHelper.dialog != null && RemainingNotEnoughDialogHelper.dialog.isShowing());
        // "Watch an ad" opens the add-points dialog, which counts 20 seconds down before it adds the points.
        RemainingNotEnoughDialogHelper.dialog.findViewById(R.id.watchAd).performClick();
        Dialog points = ShadowDialog.getLatestDialog();
        // The title carries the countdown as the text "20".
        assertEquals(service.getString(R.string.title_add_points_title, "20"),
                ((TextView) points.findViewById(R.id.txt_message)).getText().toString());
        // The dialog closes by itself when the countdown ends and the points are added.
        TransJobTest.waitFor(() -> !points.isShowing());
        assertFalse(points.isShowing());
        assertEquals(10, (int) UserManager.mutablePoint.getValue());
    }

    @Test
    public void accessibilityModeAsksA11yPermissionOnStart() throws Exception {
        CnMainActivity activity = startMain();
        // Overlay drawing is granted, so only the accessibility permission is missing.
        ShadowSettings.setCanDrawOverlays(true);
        AppStartTest.idle();
        // The user reads the screen through the accessibility service, not by OCR.
        FlowDefaults.ocrEngineState.setValue(CyreRelMode.ACCESSIBILITY);
        HomeFragment home = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        home.binding.valueThree.performClick();
        // This advances the main looper's clock one second, so work the click posted with a delay
        // runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppStartTest.idle();
        A11yPermissionDialog dialog = (A11yPermissionDialog) activity.getSupportFragmentManager().findFragmentByTag("A11yPermissionDialog");
        assertNotNull(dialog);
        dialog.requireDialog().findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        // Accepting stores the a11y_permission flag and closes the dialog.
        assertTrue(MMKV.defaultMMKV().getBoolean("a11y_permission", false));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("A11yPermissionDialog"));
    }

    @Test
    public void vivoGuideLeadsToBackgroundStartPermission() throws Exception {
        // A vivo phone (Android 10 or later) where the app may not yet start from the background.
        ShadowBuild.setManufacturer("vivo");
        CnMainActivity activity = startMain();
        ShadowSettings.setCanDrawOverlays(true);
        AppStartTest.idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) ((HomeFragment) f).binding.valueThree.performClick();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppStartTest.idle();
        // The vivo guide is added under the tag "A11yGuideDialog".
        VivoBgPermissionGuideDialog guide = (VivoBgPermissionGuideDialog) activity.getSupportFragmentManager().findFragmentByTag("A11yGuideDialog");
        assertNotNull(guide);
        guide.requireDialog().findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("A11yGuideDialog"));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // Intents are skipped until the app-details settings screen. null means none was started.
        while (settings != null && !Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction())) {
            settings = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(settings);
        // The data URI names this app's own package.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
