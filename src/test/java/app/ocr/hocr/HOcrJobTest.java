package app.ocr.hocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;
import com.ixbebex.ui.camera_trans.CalsaToCropActivity;
import com.ixbebex.ui.camera_trans.CalsaToResultActivity;
import com.ixbebex.ui.language.LanguageListActivity;
import com.ixbebex.ui.language.LanguageListTest;
import com.ixbebex.ui.settings.SettingsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import app.calsato.PhotoTransTest;
import app.home.HomeFragment;
import app.login.email.EmailLoginTest;
import app.overlay.AreaTranslateTest;
import app.task4.SettingsDefaults;
import backend.BackendServer;
import locale.LocaleInfo;

/**
 * Thai source text is read on the device by HMS text analysis: with Thai picked as the source
 * language on the home page, the floating window's local engine is HOcrService, and an area the
 * user draws is recognised by it (the analyzer's stand-in runs tesseract) and translated into the
 * result window. A photo with a Thai source goes through the same engine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HOcrJobTest {

    /** Picks Thai on a source language list. */
    static void pickThai(LanguageListActivity list) throws InterruptedException {
        // This is a linear search, and it throws IndexOutOfBoundsException if no entry has script
        // "th".
        int thai = 0;
        while (!"th".equals(((LocaleInfo) list.filteredLanguages.get(thai)).getLanguageScript())) {
            thai++;
        }
        // The source list starts with its auto-detect row.
        LanguageListTest.click(list, thai + 1);
    }

    @Test
    public void thaiAreaIsReadByHmsTextAnalysis() throws Exception {
        CnMainActivity activity = AppStartTest.startAccepted();
        // rowThree on the home page opens the source language list.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) ((HomeFragment) f).binding.rowThree.performClick();
        }
        LanguageListActivity list = SettingsTest.next(LanguageListActivity.class);
        pickThai(list);
        assertEquals("th", SettingsDefaults.sourceLanguage.getValue());

        // startWithText signs in with this address and starts the floating window.
        FloatingWindowService service = AreaTranslateTest.startWithText(activity, "thai@example.com");
        assertTrue(service.ocrModeCompareBinding.getOcr() instanceof HOcrService);
        View result = AreaTranslateTest.translateArea(service);
        // Each recognised line ends in "\n" in the result window.
        assertEquals("HELLO WORLD\n", AreaTranslateTest.text(result, R.id.originText));
        // The expected text is computed by the same backend, so the test does not depend on a
        // fixed translation.
        assertEquals(BackendServer.translate("HELLO WORLD", "ja") + "\n", AreaTranslateTest.text(result, R.id.resultText));
    }

    /** A photo with a Thai source, picked on the crop screen, is read by the same engine and its text translated. */
    @Test
    public void thaiPhotoIsReadByHmsTextAnalysis() throws Exception {
        // The system property stays set for later tests in this JVM.
        System.setProperty("robolectric.createActivityContexts", "true");
        CnMainActivity main = AppStartTest.startAccepted();
        EmailLoginTest.signUp(main, "thai-photo@example.com", "secret123");
        CalsaToCropActivity crop = PhotoTransTest.takePhoto(main);
        crop.findViewById(R.id.sourceLanguage).performClick();
        LanguageListActivity list = SettingsTest.next(LanguageListActivity.class);
        pickThai(list);
        // The target is set to "ja" so that the expected translation below matches.
        SettingsDefaults.targetLanguage.setValue("ja");
        crop.findViewById(R.id.transBt).performClick();
        AppStartTest.idle();
        CalsaToResultActivity result = SettingsTest.next(CalsaToResultActivity.class);
        // This polls up to 20 idles until the result activity has an item with an id. If none
        // arrives it falls through and the assertions below fail.
        for (int i = 0; i < 20 && (result.transItem == null || result.transItem.getId() == null); i++) {
            AppStartTest.idle();
        }
        // The engine received the language picked on the crop screen.
        assertEquals("th", HOcrEngine.sourceLang);
        TransItem item = (TransItem) result.renderer.shownItemsById.values().iterator().next();
        assertEquals(BackendServer.translate("HELLO WORLD", "ja"), item.getTrans());
    }
}
