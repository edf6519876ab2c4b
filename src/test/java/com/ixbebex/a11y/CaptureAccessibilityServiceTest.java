package com.ixbebex.a11y;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

import app.home.HomeFragment;
import app.ixvavex.TransJobTest;
import app.layout.CyreRelMode;
import app.task4.FlowDefaults;
import app.textmodel.EditTextNode;
import standin.AccessibilityStandIn;
import unnamed.AppSettings;
import unnamed.GameControllerManager;

/**
 * In accessibility mode the connected CaptureAccessibilityService collects the edit field of the
 * active window after an accessibility event; GameControllerAccessibilityService filters the controller's keys.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CaptureAccessibilityServiceTest {

    @Test
    public void accessibilityModeCollectsFieldsAndFiltersKeys() throws Exception {
        // Spinner.setSelection of the selected item tells no listener, as on Android (the settings page re-selects its choices).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        FloatingWindowService service = startInAccessibilityMode(AppStartTest.startAccepted());
        CaptureAccessibilityService a11y = CaptureAccessibilityService.instance;
        // 0 is the service's state right after start, before any event.
        assertEquals(0, service.getState());

        // A chat app's window with a text field; the system reports a change of its content.
        AccessibilityNodeInfo root = node(new Rect(0, 0, 300, 450), null);
        // The field sits near the bottom of the 300 × 450 window, inside the root's bounds, and is
        // visible.
        shadowOf(root).addChild(node(new Rect(10, 380, 290, 420), "HELLO WORLD"));
        shadowOf(a11y).setRootInActiveWindow(root);
        a11y.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED));
        // The nodes are collected after the event is handled, not within the call, so the test
        // waits for them.
        TransJobTest.waitFor(() -> !a11y.getPendingNodes().isEmpty());
        EditTextNode field = a11y.getPendingNodes().get(0);
        assertEquals("com.example.chat", field.packageName);
        assertEquals("HELLO WORLD", field.originalText);

        // The game controller's keys: passed on until key filtering is on, then the modifier key is taken.
        GameControllerAccessibilityService keys = Robolectric.buildService(GameControllerAccessibilityService.class).create().get();
        AccessibilityStandIn.connect(keys);
        // Idle lets the connection set the service info before its flags are read.
        AppStartTest.idle();
        assertTrue((keys.getServiceInfo().flags & AccessibilityServiceInfo.FLAG_REQUEST_FILTER_KEY_EVENTS) != 0);
        KeyEvent modifier = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_L1);
        // false means the key is passed on, as long as key filtering and the controller are both
        // off.
        assertFalse(keys.onKeyEvent(modifier));
        AppSettings.keyEventFilterEnabled.setValue(true);
        GameControllerManager.config.setEnabled(true);
        // With both settings on, the modifier is consumed (true) and its held state is recorded.
        assertTrue(keys.onKeyEvent(modifier));
        assertTrue(GameControllerManager.modifierDown);
    }

    /**
     * The user has turned the app's accessibility service on and reads the screen through it (accessibility mode);
     * the home page's start button starts the floating window service.
     */
    public static FloatingWindowService startInAccessibilityMode(CnMainActivity activity) throws Exception {
        // With the overlay permission granted, the start button goes straight to the floating
        // window and asks for nothing.
        ShadowSettings.setCanDrawOverlays(true);
        CaptureAccessibilityService a11y = Robolectric.buildService(CaptureAccessibilityService.class).create().get();
        // The accessibility service is connected before the start, since accessibility mode needs
        // it running.
        AccessibilityStandIn.connect(a11y);
        FlowDefaults.ocrEngineState.setValue(CyreRelMode.ACCESSIBILITY);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) ((HomeFragment) f).binding.valueThree.performClick();
        }
        // The start button's later steps run after a delay; one second of looper time covers them.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DialogFragment explanation = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("A11yPermissionDialog");
        // The explanation dialog only shows in some states; when it is there, its primary button
        // goes on.
        if (explanation != null) explanation.requireDialog().findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        Intent start;
        // Other services started along the way are skipped. If FloatingWindowService was never
        // started, the queue yields null and the loop throws a NullPointerException.
        while (!(start = shadowOf(activity).getNextStartedService()).getComponent().getClassName().equals(FloatingWindowService.class.getName())) { }
        // Flags 0 and start id 1, as for a first start.
        FloatingWindowService service = Robolectric.buildService(FloatingWindowService.class, start).create().startCommand(0, 1).get();
        AppStartTest.idle();
        return service;
    }

    /** A visible node of the chat app; with text it is an editable field. */
    public static AccessibilityNodeInfo node(Rect bounds, String text) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setPackageName("com.example.chat");
        // Only nodes visible to the user are taken by the collection.
        node.setVisibleToUser(true);
        node.setBoundsInScreen(bounds);
        if (text != null) {
            // Class name and the editable flag together make the node count as an edit field.
            node.setClassName("android.widget.EditText");
            node.setEditable(true);
            node.setText(text);
        }
        return node;
    }
}
