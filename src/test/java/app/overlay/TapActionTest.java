package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TapActionMapping;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.FloatingEventAction;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.capture.CaptureScreenTest;
import app.database.dao.MmkvHolder;
import app.ixvavex.FullScreenOcrJobTest;
import app.ixvavex.TransJobTest;
import app.login.email.EmailLoginTest;
import app.task4.SettingsDefaults;
import app.translate.CommonManager;
import backend.BackendServer;
import standin.MediaProjectionStandIn;

/**
 * The floating button's tap mapping that the settings stored (tap_actions_setting)
 * is loaded by the start and applied: with full-screen translation on a single tap, one tap on the
 * mini button of the running translation (capture consent granted) translates the captured screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TapActionTest {

    /** The user stops the translation (the app keeps its running state in static fields). */
    @After
    public void stopTranslation() {
        // Without this, the next test in the same process starts with this test's translation
        // still running.
        CommonManager.stopGamelyser();
    }

    @Test
    public void singleTapRunsTheMappedFullScreenTranslation() throws Exception {
        // The environment is prepared first so the mapping can be written to MMKV before
        // startAccepted loads it.
        AppStartTest.prepareTestEnvironment();
        // Full-screen translation is stored as the single-tap action, as the class comment
        // describes.
        MMKV.defaultMMKV().putString("tap_actions_setting", new Gson().toJson(new TapActionMapping(false,
                FloatingEventAction.EVENT_FULL_SCREEN_TRANS.getValue(), FloatingEventAction.EVENT_EXPAND_FLOATING.getValue(),
                FloatingEventAction.EVENT_AREA_SCREEN_TRANS.getValue())));
        CnMainActivity activity = AppStartTest.startAccepted();
        FullScreenOcrJobTest.installPocrModel();
        FloatingWindowService service = CaptureScreenTest.startCapture(activity);
        EmailLoginTest.signUp(activity, "tap@example.com", "secret123");
        // The frame's 640 × 480 is the screen size of the @Config qualifiers, with HELLO WORLD at
        // its top left.
        Bitmap screen = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(TransJobTest.hello(), 0, 0, null);
        MediaProjectionStandIn.showScreen(screen);
        // The user's target language, as the language picker stores it.
        MmkvHolder.mMMKV.putString("target_lang", "ja");
        SettingsDefaults.targetLanguage.setValue("ja");
        // The floating window's start message leaves the mini button on the screen.
        service.controller.sendStart();
        AppStartTest.idle();

        View button = service.controller.hub.getMiniWindow().rootView.findViewById(R.id.miniButtonWrap);
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart make a tap, not a drag or a hold.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0));
        // One second of main looper time runs the work that the tap posted with a delay.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The list is read once. The wait relies on this same list being filled.
        List<TransItem> items = service.controller.hub.getScreenState().transItems;
        // An item can be in the list before its translation has arrived, so the test waits for
        // getTrans to be non-null.
        TransJobTest.waitFor(() -> !items.isEmpty() && items.get(0).getTrans() != null);
        assertFalse(items.isEmpty());
        assertEquals("HELLO WORLD", items.get(0).getOrigin().getText());
        assertEquals(BackendServer.translate("HELLO WORLD", "ja"), items.get(0).getTrans());
    }
}
