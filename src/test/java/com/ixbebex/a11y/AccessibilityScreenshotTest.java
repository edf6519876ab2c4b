package com.ixbebex.a11y;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.home.HomeFragment;
import app.ixvavex.FullScreenOcrJobTest;
import app.ixvavex.TransJobTest;
import app.layout.CyreRelMode;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.translate.CommonManager;
import backend.BackendServer;
import standin.AccessibilityStandIn;
import standin.MediaProjectionStandIn;

/**
 * Issue 5 job 8, the screenshot path: in accessibility mode the full-screen job takes its picture through
 * AccessibilityService.takeScreenshot (ScreenshotRunnable, ScreenshotCallback), recognises and translates it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccessibilityScreenshotTest {

    @Test
    public void fullScreenJobTranslatesTheAccessibilityScreenshot() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        CnMainActivity activity = AppStartTest.startAccepted();
        FullScreenOcrJobTest.installPocrModel();
        ShadowSettings.setCanDrawOverlays(true);
        // The user has turned the app's accessibility service on and reads the screen through it.
        CaptureAccessibilityService a11y = Robolectric.buildService(CaptureAccessibilityService.class).create().get();
        AccessibilityStandIn.connect(a11y);
        FlowDefaults.ocrEngineState.setValue(CyreRelMode.ACCESSIBILITY);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) ((HomeFragment) f).binding.valueThree.performClick();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DialogFragment explanation = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("A11yPermissionDialog");
        if (explanation != null) explanation.requireDialog().findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        Intent start;
        while (!(start = shadowOf(activity).getNextStartedService()).getComponent().getClassName().equals(FloatingWindowService.class.getName())) { }
        FloatingWindowService service = Robolectric.buildService(FloatingWindowService.class, start).create().startCommand(0, 1).get();
        AppStartTest.idle();
        SettingsDefaults.targetLanguage.setValue("ja");

        // The device's screen shows "HELLO WORLD" in its middle; a full-screen translation is asked for.
        int w = CommonManager.windowSize.x, h = CommonManager.windowSize.y;
        Bitmap screen = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        screen.eraseColor(Color.WHITE);
        Bitmap hello = TransJobTest.hello();
        new Canvas(screen).drawBitmap(hello, (w - hello.getWidth()) / 2f, (h - hello.getHeight()) / 2f, null);
        MediaProjectionStandIn.showScreen(screen);
        service.translateJobManager.submitFullScreenTranslate();
        TransJobTest.waitFor(() -> !service.controller.hub.getScreenState().transItems.isEmpty());
        List<TransItem> items = service.controller.hub.getScreenState().transItems;
        assertFalse(items.isEmpty());
        assertEquals("HELLO WORLD", items.get(0).getOrigin().getText());
        assertEquals(BackendServer.translate("HELLO WORLD", "ja"), items.get(0).getTrans());
    }
}
