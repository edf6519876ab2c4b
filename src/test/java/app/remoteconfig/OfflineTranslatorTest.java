package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;
import com.ixbebex.ui.language.LanguageListActivity;
import com.ixbebex.ui.language.LanguageListTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.home.HomeFragment;
import app.capture.CaptureScreenTest;
import app.ixvavex.FullScreenOcrJobTest;
import app.ixvavex.TransJobTest;
import app.login.email.EmailLoginTest;
import app.ocr.server.ServerOcrJobTest;
import app.translate.OfflineTokenHolder;
import locale.LocaleInfo;

/**
 * Offline translation from the start. The signed-in user picks the offline engine on
 * the home page and buys offline time with a point (the offline token), the language list downloads
 * the target's model, and the text of the screen the mini button's double tap captures is translated on the device (OfflineTranslator
 * with the Huawei translator stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OfflineTranslatorTest {

    @Test
    public void offlineEngineTranslatesTheJobOnTheDevice() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // No new-user trial (whose count the app reads as -1): the signed-up user spends a point.
        System.setProperty("umeng.cconfig.new_user_experience_pro_hours_v2", "0");
        CnMainActivity activity = AppStartTest.startAccepted();
        // The start-up task that sets up the offline translator runs half a second after the start.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        EmailLoginTest.signUp(activity, "device@example.com", "secret123");
        activity.viewPager.setCurrentItem(0);
        AppStartTest.idle();
        HomeFragment home = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        int offline = 0;
        while (home.translateModeViewer.translateModes.get(offline).type != 2) offline++;
        Spinner spinner = home.translateModeSpinner;
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, offline, offline);
        Dialog token = ShadowDialog.getLatestDialog();
        ((EditText) token.findViewById(R.id.input)).setText("1");
        token.findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        assertTrue(((Number) OfflineTokenHolder.counter.getValue()).intValue() > 0);

        LanguageListActivity list = LanguageListTest.openTargetList(activity);
        int ja = 0;
        while (!"ja".equals(((LocaleInfo) list.filteredLanguages.get(ja)).language)) ja++;
        LanguageListTest.click(list, ja);
        Dialog notWifi = ShadowDialog.getLatestDialog();
        if (notWifi != token && notWifi.isShowing()) {
            notWifi.findViewById(R.id.btn_primary).performClick();
            AppStartTest.idle();
        }
        assertTrue(OfflineTranslator.INSTANCE.isLanguageDownloaded("ja"));

        FullScreenOcrJobTest.installPocrModel();
        FloatingWindowService service = CaptureScreenTest.startCapture(activity);
        List<TransItem> items = ServerOcrJobTest.doubleTapTranslate(service);
        TransJobTest.waitFor(() -> !items.isEmpty() && items.get(0).getTrans() != null);
        assertNotNull(OfflineTranslator.translator);
        assertEquals("[ja] HELLO WORLD", items.get(0).getTrans());

        // A pair whose target model is not downloaded fails, rather than going to the last pair's translator.
        Object[] outcome = new Object[1];
        OfflineTranslator.INSTANCE.translate("en", "ko", "hello", translated -> outcome[0] = translated,
                (status, error) -> outcome[0] = error);
        assertTrue(String.valueOf(outcome[0]), outcome[0] instanceof IllegalArgumentException);
    }
}
