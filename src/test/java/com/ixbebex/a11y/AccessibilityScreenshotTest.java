package com.ixbebex.a11y;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;


import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.manager.TransItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import app.ixvavex.FullScreenOcrJobTest;
import app.ixvavex.TransJobTest;
import app.task4.SettingsDefaults;
import app.translate.CommonManager;
import backend.BackendServer;
import standin.MediaProjectionStandIn;

/**
 * In accessibility mode the full-screen job takes its picture through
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
        FloatingWindowService service = CaptureAccessibilityServiceTest.startInAccessibilityMode(activity);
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
