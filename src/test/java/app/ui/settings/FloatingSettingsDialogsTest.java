package app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.i18n.R;
import com.ixbebex.model.FloatingEventAction;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.capture.CaptureScreenTest;
import app.overlay.FloatMiniWindow;
import app.overlay.ui.FloatingWindowSettingSection;
import app.task4.FloatingWindowManager;
import app.translate.CommonManager;
import app.ui.util.ApkReader;

/** The floating window's settings (its floating-window section): the tap-action dialog stores tap_actions_setting and the floating button follows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FloatingSettingsDialogsTest {

    /** The user stops the translation (the app keeps its running state in static fields). */
    @After
    public void stopTranslation() {
        CommonManager.stopGamelyser();
    }

    @Test
    public void tapActionsAreStoredAndDriveTheFloatingButton() throws Exception {
        FloatingWindowService service = CaptureScreenTest.startCapture();
        FloatingWindowManager hub = service.controller.hub;
        // The floating-window section of the panel's settings tab, as FloatingSettingView builds it.
        FloatingWindowSettingSection section = new FloatingWindowSettingSection(service);
        section.embedded = true;
        LinearLayout tab = new LinearLayout(service);
        tab.addView(section.inflate(tab));
        tab.findViewById(R.id.tapActionSetting).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Single tap: area translation (third action); long press: expand the floating window (fourth).
        ((Spinner) dialog.findViewById(R.id.singeTapSpinner)).setSelection(2);
        ((Spinner) dialog.findViewById(R.id.longPressSpinner)).setSelection(3);
        AppStartTest.idle();
        dialog.findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        assertFalse(dialog.isShowing());
        String stored = MMKV.defaultMMKV().getString("tap_actions_setting", "");
        assertTrue(stored, stored.contains("\"longPressAction\":" + FloatingEventAction.EVENT_EXPAND_FLOATING.getValue()));
        assertEquals(FloatingEventAction.EVENT_AREA_SCREEN_TRANS.getValue(), ApkReader.tapActionMapping.getSingeTapAction());

        // A long press on the floating button now expands the floating window.
        FloatMiniWindow mini = hub.getMiniWindow();
        View button = mini.rootView.findViewById(R.id.miniButtonWrap);
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(mini.isExpanded);
    }
}
