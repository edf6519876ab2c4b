package app.ocr.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.ui.settings.SettingsActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import account.coins.UseRedemptionCodeDialog;
import app.ixvavex.FullScreenOcrJobTest;
import app.ixvavex.FullScreenTransJob;
import app.login.email.EmailLoginTest;
import app.ocr.server2.OcrPartnerServerTest;
import app.task4.SettingsDefaults;
import app.translate.AppState;
import backend.BackendServer;
import builders.SubPeriod;
import user.UserManager;

/**
 * Server OCR from the start: a signed-in Pro user chooses the server engine in the floating
 * settings' OCR spinner, and the full-screen job's frame is read by the OCR server at the address
 * the test environment names (the stand-in, tesseract), never the fixed LAN address.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ServerOcrJobTest {

    /** Pro through the settings page's redemption code dialog. */
    public static void redeemPro(String code) throws InterruptedException {
        redeemPro(code, SubPeriod.MONTHLY);
    }

    /** redeemPro with a code for the given period. */
    public static void redeemPro(String code, SubPeriod period) throws InterruptedException {
        BackendServer.addRedemptionCode(code, period);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.getBinding().section14.performClick();
        AppStartTest.idle();
        UseRedemptionCodeDialog dialog = (UseRedemptionCodeDialog) settings.getSupportFragmentManager().findFragmentByTag("UseRedemptionCodeDialog");
        ((EditText) dialog.binding.secondSlot).setText(code);
        ((TextView) dialog.binding.eleventhSlot).performClick();
        AppStartTest.idle();
        ((TextView) dialog.binding.fifthSlot).performClick();
        AppStartTest.idle();
    }

    @Test
    public void proUserFrameIsReadByTheOcrServer() throws Exception {
        // The server engine's coin price is a remote setting; here it costs none.
        System.setProperty("umeng.cconfig.ocr_ixbebex_server_coins", "0");
        CnMainActivity activity = AppStartTest.startAccepted();
        MMKV.defaultMMKV().putString("test_env_ocr_grpc_url", BackendServer.target());
        EmailLoginTest.signUp(activity, "ocr@example.com", "secret123");
        redeemPro("OCR-SERVER-0001");
        assertTrue(UserManager.isPro());
        FullScreenOcrJobTest.installPocrModel();
        FloatingWindowService service = FullScreenOcrJobTest.startFloatingWindow(activity);
        // The floating settings' OCR spinner: the server engine is the third row.
        OcrPartnerServerTest.ocrSpinner(service).setSelection(2);
        AppStartTest.idle();

        assertEquals(OcrEngineType.IxbebexServer, AppState.ocrEngine.getValue());

        SettingsDefaults.targetLanguage.setValue("ja");
        service.translateJobManager.submitFullScreenTranslate();
        AppStartTest.idle();
        FullScreenTransJob.instance.onCaptured(FullScreenOcrJobTest.hello());
        List<TransItem> items = service.controller.hub.getScreenState().transItems;
        for (int i = 0; i < 20 && items.isEmpty(); i++) {
            AppStartTest.idle();
        }
        assertFalse(items.isEmpty());
        assertEquals("HELLO WORLD", items.get(0).getOrigin().getText());
        assertEquals("[ja] HELLO WORLD", items.get(0).getTrans());
        assertEquals(OcrEngineType.IxbebexServer, AppState.ocrEngine.getValue());
    }
}
