package com.ixbebex.a11y;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.manager.TransItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ixvavex.FullScreenOcrJobTest;
import app.login.email.EmailLoginTest;
import app.ocr.server.ServerOcrJobTest;
import app.task4.SettingsDefaults;
import backend.BackendServer;

/**
 * In accessibility mode the full-screen job, started by a signed-in user's double tap on the mini button, takes its
 * picture through AccessibilityService.takeScreenshot (ScreenshotRunnable, ScreenshotCallback), recognises and translates it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccessibilityScreenshotTest {

    @Test
    public void fullScreenJobTranslatesTheAccessibilityScreenshot() throws Exception {
        // Set before the app starts, so the settings page's re-selection of its choices tells no
        // listener.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        CnMainActivity activity = AppStartTest.startAccepted();
        // The model is installed before the service starts, so the full-screen job finds it.
        FullScreenOcrJobTest.installPocrModel();
        FloatingWindowService service = CaptureAccessibilityServiceTest.startInAccessibilityMode(activity);
        // The start button's second step (showing the floating window) runs half a second after the service started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The full-screen job is only run for a signed-in user, so sign-up comes before the double
        // tap.
        EmailLoginTest.signUp(activity, "a11y@example.com", "secret123");
        SettingsDefaults.targetLanguage.setValue("ja");

        List<TransItem> items = ServerOcrJobTest.doubleTapTranslate(service);
        assertFalse(items.isEmpty());
        assertEquals("HELLO WORLD", items.get(0).getOrigin().getText());
        // The expected text comes from the same translate function the backend answers with, so
        // the target language must match the one set above.
        assertEquals(BackendServer.translate("HELLO WORLD", "ja"), items.get(0).getTrans());
    }
}
