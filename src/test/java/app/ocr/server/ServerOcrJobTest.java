package app.ocr.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.manager.TransItem;
import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import account.coins.UseRedemptionCodeDialog;
import app.capture.CaptureScreenTest;
import app.engine.select.EngineChoiceTest;
import app.layout.Orientation;
import app.ixvavex.FullScreenOcrJobTest;
import app.ixvavex.TransJobTest;
import app.login.email.EmailLoginTest;
import app.ocr.server2.OcrPartnerServerTest;
import app.task4.SettingsDefaults;
import app.translate.CommonManager;
import app.translate.AppState;
import backend.BackendServer;
import builders.SubPeriod;
import standin.MediaProjectionStandIn;
import user.UserManager;

/**
 * Server OCR from the start: a signed-in Pro user with bought coins chooses the server engine in the
 * floating settings' OCR spinner, double-taps the mini button, and the captured screen is read by the
 * OCR server at the address the test environment names (the stand-in, tesseract), never the fixed LAN
 * address; the recognition takes its coins from the user's balance.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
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

    /**
     * Shows a screen with "HELLO WORLD" at its top left (the capture stand-in) and double-taps the mini button,
     * whose double tap starts the full-screen translation; returns the floating window's items once the job put
     * them there.
     */
    public static List<TransItem> doubleTapTranslate(FloatingWindowService service) throws Exception {
        DisplayMetrics metrics = service.getResources().getDisplayMetrics();
        Bitmap screen = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        screen.eraseColor(Color.WHITE);
        new Canvas(screen).drawBitmap(FullScreenOcrJobTest.hello(), 0, 0, null);
        MediaProjectionStandIn.showScreen(screen);
        View button = service.controller.hub.getMiniWindow().rootView.findViewById(R.id.miniButtonWrap);
        long down = SystemClock.uptimeMillis();
        for (long t : new long[] {down, down + 100}) {
            button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
            button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        }
        List<TransItem> items = service.controller.hub.getScreenState().transItems;
        TransJobTest.waitFor(() -> !items.isEmpty());
        return items;
    }

    /** The user stops the translation (the app keeps its running state in static fields). */
    @After
    public void stopTranslation() {
        CommonManager.stopGamelyser();
    }

    @Test
    public void proUserFrameIsReadByTheOcrServer() throws Exception {
        CnMainActivity activity = AppStartTest.startAccepted();
        FullScreenOcrJobTest.installPocrModel();
        SettingsDefaults.targetLanguage.setValue("ja");
        FloatingWindowService service = CaptureScreenTest.startCapture(activity);
        EmailLoginTest.signUp(activity, "ocr@example.com", "secret123");
        redeemPro("OCR-SERVER-0001");
        assertTrue(UserManager.isPro());
        // Server OCR takes its coins from the user's balance: the user buys a package of 600.
        EngineChoiceTest.buyCoins(activity, 1);
        // The floating settings' OCR spinner: the server engine is the third row.
        OcrPartnerServerTest.pick(OcrPartnerServerTest.settingsTab(service).ocrModeSpinner, 2);
        assertEquals(OcrEngineType.IxbebexServer, AppState.ocrEngine.getValue());

        List<TransItem> items = doubleTapTranslate(service);
        assertFalse(items.isEmpty());
        assertEquals("HELLO WORLD", items.get(0).getOrigin().getText());
        assertEquals("[ja] HELLO WORLD", items.get(0).getTrans());
        assertEquals(OcrEngineType.IxbebexServer, AppState.ocrEngine.getValue());
    }

    /** A request that cannot be built (no target language) still reports a failure to the caller. */
    @Test
    public void failedRecognitionTaskReportsFailure() throws Exception {
        AppStartTest.startAccepted();
        Boolean[] success = new Boolean[1];
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        OcrServerNet.recognizeAsync(image, "r1", "en", null, Orientation.HORIZONTAL, (id, type, ok, lang, rects, extra, img, code) -> success[0] = ok, false);
        TransJobTest.waitFor(() -> success[0] != null);
        assertEquals(Boolean.FALSE, success[0]);
    }
}
