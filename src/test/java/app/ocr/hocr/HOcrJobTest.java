package app.ocr.hocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.floating.view.AreaDrawView;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.language.LanguageListActivity;
import com.ixbebex.ui.language.LanguageListTest;
import com.ixbebex.ui.settings.SettingsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import app.capture.CaptureScreenTest;
import app.database.dao.MmkvHolder;
import app.home.HomeFragment;
import app.ixvavex.FullScreenOcrJobTest;
import app.ixvavex.TransJobTest;
import app.login.email.EmailLoginTest;
import app.overlay.AreaDrawWindow;
import app.overlay.FloatIxvaVexResultWindow;
import app.task4.FloatingWindowManager;
import app.task4.SettingsDefaults;
import backend.BackendServer;
import locale.LocaleInfo;
import standin.MediaProjectionStandIn;

/**
 * Thai source text is read on the device by HMS text analysis: with Thai picked as the source
 * language on the home page, the floating window's local engine is HOcrService, and an area the
 * user draws is recognised by it (the analyzer's stand-in runs tesseract) and translated into the
 * result window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HOcrJobTest {

    static void touch(View view, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void thaiAreaIsReadByHmsTextAnalysis() throws Exception {
        CnMainActivity activity = AppStartTest.startAccepted();
        FullScreenOcrJobTest.installPocrModel();
        MmkvHolder.mMMKV.putString("target_lang", "ja");
        SettingsDefaults.targetLanguage.setValue("ja");
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) ((HomeFragment) f).binding.rowThree.performClick();
        }
        LanguageListActivity list = SettingsTest.next(LanguageListActivity.class);
        int thai = 0;
        while (!"th".equals(((LocaleInfo) list.filteredLanguages.get(thai)).getLanguageScript())) {
            thai++;
        }
        // The source list starts with its auto-detect row.
        LanguageListTest.click(list, thai + 1);
        assertEquals("th", SettingsDefaults.sourceLanguage.getValue());

        FloatingWindowService service = CaptureScreenTest.startCapture(activity);
        assertTrue(service.ocrModeCompareBinding.getOcr() instanceof HOcrService);
        EmailLoginTest.signUp(activity, "thai@example.com", "secret123");
        DisplayMetrics metrics = service.getResources().getDisplayMetrics();
        Bitmap screen = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        screen.eraseColor(Color.WHITE);
        new Canvas(screen).drawBitmap(TransJobTest.hello(), 0, 0, null);
        MediaProjectionStandIn.showScreen(screen);

        FloatingWindowManager hub = service.controller.hub;
        hub.getFloatingPanel().showTab(1, null);
        AppStartTest.idle();
        hub.getFloatingPanel().getToolsTab().rootView.findViewById(R.id.ixvaVex).performClick();
        AppStartTest.idle();
        AreaDrawView box = ((AreaDrawWindow) hub.spareWindow.get()).areaDrawView;
        touch(box, MotionEvent.ACTION_DOWN, 0, 0);
        touch(box, MotionEvent.ACTION_MOVE, 600, 120);
        touch(box, MotionEvent.ACTION_UP, 600, 120);
        TransJobTest.waitFor(() -> hub.popupPanelWindow != null);

        View result = ((FloatIxvaVexResultWindow) hub.popupPanelWindow.get()).rootView;
        assertEquals("HELLO WORLD\n", ((TextView) result.findViewById(R.id.originText)).getText().toString());
        assertEquals(BackendServer.translate("HELLO WORLD", "ja") + "\n", ((TextView) result.findViewById(R.id.resultText)).getText().toString());
    }
}
