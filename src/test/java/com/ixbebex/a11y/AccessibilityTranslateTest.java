package com.ixbebex.a11y;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.os.PowerManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.manager.TransItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import app.cyrerel.AutoTranslateTest;
import app.database.dao.MmkvHolder;
import app.ixvavex.TransJobTest;
import app.login.email.EmailLoginTest;
import app.task4.SettingsDefaults;
import app.translate.CommonManager;
import backend.BackendServer;

/**
 * In accessibility mode auto-translate reads the texts of the app in front from the accessibility
 * service's nodes (collectTextNodes) instead of recognising a screenshot, and shows their translation.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccessibilityTranslateTest {

    @After
    public void stop() {
        // Auto-translate keeps running after the test; stopping it here keeps it out of the next
        // test.
        CommonManager.stopGamelyser();
    }

    @Test
    public void autoTranslateShowsTheTranslationOfTheWindowsText() throws Exception {
        CnMainActivity activity = AppStartTest.startAccepted();
        FloatingWindowService service = CaptureAccessibilityServiceTest.startInAccessibilityMode(activity);
        EmailLoginTest.signUp(activity, "a11y@example.com", "secret123");
        // The target language is written both to MMKV and to the setting, so either source the job
        // reads names Japanese.
        MmkvHolder.mMMKV.putString("target_lang", "ja");
        SettingsDefaults.targetLanguage.setValue("ja");
        // The app is exempt from battery optimisation, so no battery prompt comes first.
        PowerManager power = (PowerManager) service.getSystemService(Context.POWER_SERVICE);
        shadowOf(power).setIgnoringBatteryOptimizations(service.getPackageName(), true);
        // A reader app's window with a line of text in the middle of the screen; the system reports its content.
        int w = CommonManager.windowSize.x, h = CommonManager.windowSize.y;
        AccessibilityNodeInfo root = CaptureAccessibilityServiceTest.node(new Rect(0, 0, w, h), null);
        // The line is centred: for w 640 and h 480 its bounds are (160, 220, 480, 260). With null
        // text the node is not editable, and the text is set afterwards as plain content.
        AccessibilityNodeInfo line = CaptureAccessibilityServiceTest.node(new Rect(w / 4, h / 2 - 20, w * 3 / 4, h / 2 + 20), null);
        line.setText("HELLO WORLD");
        shadowOf(root).addChild(line);
        CaptureAccessibilityService a11y = CaptureAccessibilityService.instance;
        shadowOf(a11y).setRootInActiveWindow(root);
        // The event makes the service read the root set just before, so the order of these calls
        // matters.
        a11y.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED));

        // The list fills as results come in, so the test waits for the first translation rather
        // than asserting at once.
        List<TransItem> items = AutoTranslateTest.selectAndSubmit(service).getResultMaskWindow().textsNodeList;
        TransJobTest.waitFor(() -> !items.isEmpty() && items.get(0).getTrans() != null);
        assertEquals(BackendServer.translate("HELLO WORLD", "ja"), items.get(0).getTrans());
    }
}
