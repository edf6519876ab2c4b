package app.overlay2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.entity.TransResultText;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.capture.CaptureScreenTest;
import app.ixvavex.FullScreenOcrJobTest;
import app.ixvavex.FullScreenTransJob;
import app.ixvavex.TransJobTest;
import app.login.email.EmailLoginTest;
import app.ocr.server.ServerOcrJobTest;
import locale.LocaleInfo;
import app.overlay.FloatingPanel;
import app.task4.SettingsDefaults;
import app.translate.CommonManager;
import app.ui.util.ApkReader;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;

/**
 * The floating panel's pages. The settings page's target language opens the language picker,
 * whose choice becomes the target language; the job history lists a job a signed-in user's double tap on the mini button translated and opens its record; the
 * help page and the browser (at the search address) open. The settings page's tap actions store the vibration option.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OverlayPagesTest {

    /** The user stops the translation (the app keeps its running state in static fields). */
    @After
    public void stopTranslation() {
        CommonManager.stopGamelyser();
    }

    @Test
    public void panelPagesPickLanguageOpenHistoryHelpAndBrowser() throws Exception {
        // Spinner.setSelection of the selected item tells no listener, as on Android (the settings page re-selects its choices).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        CnMainActivity activity = AppStartTest.startAccepted();
        FullScreenOcrJobTest.installPocrModel();
        FloatingWindowService service = CaptureScreenTest.startCapture(activity);
        EmailLoginTest.signUp(activity, "pages@example.com", "secret123");
        FloatingPanel panel = service.controller.hub.getFloatingPanel();
        panel.showTab(4, null);
        AppStartTest.idle();
        panel.getSettingsTab().rootView.findViewById(R.id.targetLanguageWrap).performClick();
        AppStartTest.idle();
        LanguageSelectWindow picker = panel.getLanguageTab();
        assertNotNull(picker);
        int french = 0;
        while (!"fr".equals(((LocaleInfo) picker.filteredLanguages.get(french)).language)) french++;
        item(panel, picker.recyclerView, french).performClick();
        AppStartTest.idle();
        assertEquals("fr", SettingsDefaults.targetLanguage.getValue());

        ServerOcrJobTest.doubleTapTranslate(service);
        TransJobRecord record = FullScreenTransJob.instance.currentRecord;
        TransJobTest.waitFor(record::isTranslateFinished);
        panel.showTab(2, null);
        TransJobTest.waitFor(() -> !panel.getHistoryListTab().items.isEmpty());
        item(panel, panel.getHistoryListTab().recyclerView, 0).performClick();
        AppStartTest.idle();
        assertEquals(record.getRecordId(), panel.getHistoryDetailTab().jobId);
        // The detail page's header shows the target language whole.
        TextView target = panel.getHistoryDetailTab().rootView.findViewById(R.id.targetLang);
        assertEquals("fr", target.getText().toString());
        assertTrue(target.getWidth() > 0 && target.getLineCount() == 1);

        panel.showTab(5, null);
        assertEquals(View.VISIBLE, panel.getHelpTab().helpBinding.subtitleView.getVisibility());
        panel.showTab(3, null);
        AppStartTest.idle();
        assertEquals(SettingsDefaults.searchUrlPrefix.getValue(), shadowOf(panel.getBrowserTab().webView).getLastLoadedUrl());
    }

    @Test
    public void settingsTapActionsStoreVibration() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        FloatingWindowService service = TransJobTest.startFloating(false);
        FloatingPanel panel = service.controller.hub.getFloatingPanel();
        panel.showTab(4, null);
        AppStartTest.idle();
        // The floating window section's tap actions, then the vibration checkbox and save.
        View tab = panel.getSettingsTab().rootView;
        tab.findViewById(R.id.fwsTitle).performClick();
        tab.findViewById(R.id.tapActionSetting).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.vibratorEnable).performClick();
        dialog.findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        assertFalse(dialog.isShowing());
        assertTrue(ApkReader.tapActionMapping.getTapVibratorEnable());
        String stored = MMKV.defaultMMKV().getString("tap_actions_setting", "");
        assertTrue(stored, stored.contains("\"tapVibratorEnable\":true"));
    }

    /** A history entry's re-translation that fails leaves the entry's translation as it was. */
    @Test
    public void failedRetranslationKeepsTheEntry() {
        TransResultText text = new TransResultText(1L, "r1", 0, null, 16, 0f, "Hello", "Bonjour", "en", "fr");
        new TranslateCallback(text, null, "s1", 0).invoke(null, new Exception("network"));
        assertEquals("Bonjour", text.getTransText());
    }

    /** The list's item at position, laid out in the panel as the screen shows it. */
    static View item(FloatingPanel panel, RecyclerView list, int position) {
        list.scrollToPosition(position);
        View root = panel.rootView;
        root.measure(MeasureSpec.makeMeasureSpec(1280, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(960, MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
