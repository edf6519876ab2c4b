package com.ixbebex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.i18n.R;
import com.ixbebex.web.FullScreenWebActivity;
import com.ixbebex.web.PopupBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** The simple pages the settings screen opens: about with its privacy page, TTS app, battery guide, open-source notices, the popup browser. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsPagesTest {

    /**
     * Reads the application's started activities, so starts from any activity or the application
     * itself are seen. Each call takes one intent off the record.
     */
    private static String lastStartedAction() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction();
    }

    @Test
    public void settingsPages() throws Exception {
        SettingsActivity settings = SettingsTest.openSettings(AppStartTest.startAccepted());

        // About: the version line, and the privacy link opens the bundled page in the full-screen browser.
        SettingsTest.tapRow(settings, R.id.fl_about);
        AboutActivity about = SettingsTest.next(AboutActivity.class);
        // The version line carries a "V" before the version number.
        assertTrue(about.getBinding().tvNumber.getText().toString().contains("V"));
        TextView links = about.getBinding().tvRemark;
        ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)[0].onClick(links);
        FullScreenWebActivity web = SettingsTest.next(FullScreenWebActivity.class);
        assertEquals("file:android_asset/html/privacy.html", shadowOf(web.webView).getLastLoadedUrl());
        // Opening the asset fails if the bundled page named by the URL does not exist.
        about.getAssets().open("html/privacy.html").close();

        // TTS app install: the install link opens the download URL that the remote config names.
        SettingsTest.tapRow(settings, R.id.fl_tts);
        TtsAppInstallActivity tts = SettingsTest.next(TtsAppInstallActivity.class);
        tts.findViewById(R.id.btnInstall).performClick();
        assertEquals(Intent.ACTION_VIEW, lastStartedAction());

        // Battery optimisation: the notice asks for the exemption; once granted, the row opens the system list and the guide.
        SettingsTest.tapRow(settings, R.id.fl_ignore_battery_optimization);
        // Accepting the notice requests the exemption from the system.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, lastStartedAction());
        PowerManager power = (PowerManager) settings.getSystemService(Context.POWER_SERVICE);
        // Marks the app as exempt, so the next tap on the row takes the granted branch.
        shadowOf(power).setIgnoringBatteryOptimizations(settings.getPackageName(), true);
        settings.timer.cancel();
        SettingsTest.tapRow(settings, R.id.fl_ignore_battery_optimization);
        BatteryOptimizationsGuideActivity guide = SettingsTest.next(BatteryOptimizationsGuideActivity.class);
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, lastStartedAction());
        guide.findViewById(R.id.confirm).performClick();
        assertTrue(guide.isFinishing());

        // The external translator choice (Copilot) opens its chat page in the popup browser.
        ((RadioButton) settings.findViewById(R.id.translator_Copilot)).setChecked(true);
        PopupBrowserActivity popup = SettingsTest.next(PopupBrowserActivity.class);
        // The Copilot choice loads Bing chat with the text to translate as the q parameter.
        assertTrue(shadowOf(popup.webView).getLastLoadedUrl().startsWith("https://www.bing.com/chat?q="));
        popup.findViewById(R.id.closeButton).performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void openSourceNoticesShowTheBundledPage() throws Exception {
        AppStartTest.startAccepted();
        // This screen is built directly rather than reached through a settings row.
        OpenSourceActivity notices = Robolectric.buildActivity(OpenSourceActivity.class).setup().get();
        WebView web = notices.webView;
        // Checks that the credits page is loaded from the APK's assets.
        assertEquals("file:android_asset/html/credits.html", shadowOf(web).getLastLoadedUrl());
        notices.getAssets().open("html/credits.html").close();
    }
}
