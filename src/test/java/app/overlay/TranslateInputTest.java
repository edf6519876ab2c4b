package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.ref.SoftReference;

import app.ixvavex.TransJobTest;
import app.task4.FloatingWindowManager;
import backend.BackendServer;
import com.ixbebex.cn.AppStartTest;
import standin.AccessibilityStandIn;

/**
 * Translate typed text from the start: with the accessibility service on, the focused input field of the app
 * in front gets a FloatingEntranceView; tapping it opens TranslateInputWindow with the field's text and its
 * translation.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TranslateInputTest {

    @Test
    public void typedTextOfFocusedFieldIsTranslated() throws Exception {
        FloatingWindowService service = TransJobTest.startFloating(false);
        CaptureAccessibilityService a11y = Robolectric.buildService(CaptureAccessibilityService.class).create().get();
        AccessibilityStandIn.connect(a11y);
        AppStartTest.idle();
        // The app in front: a chat app whose focused input field holds the user's text.
        AccessibilityNodeInfo field = AccessibilityNodeInfo.obtain();
        field.setPackageName("com.example.chat");
        field.setClassName("android.widget.EditText");
        field.setEditable(true);
        field.setFocused(true);
        field.setVisibleToUser(true);
        field.setBoundsInScreen(new Rect(40, 300, 400, 340));
        field.setText("this is the text you typed");
        shadowOf(a11y).setRootInActiveWindow(field);
        // The service's tick after an accessibility event captures the active window.
        a11y.captureActiveWindow();
        FloatingWindowManager hub = service.controller.hub;
        TransJobTest.waitFor(() -> !hub.editInputWindows.isEmpty());

        ((FloatingEntranceView) ((SoftReference) hub.editInputWindows.get(0)).get()).iconView.performClick();
        TranslateInputWindow input = (TranslateInputWindow) hub.translateInputWindow.get();
        TextView result = input.rootView.findViewById(R.id.resultText);
        TransJobTest.waitFor(() -> result.getText().length() > 0);
        assertEquals("this is the text you typed", ((TextView) input.rootView.findViewById(R.id.originText)).getText().toString());
        assertEquals(BackendServer.translate("this is the text you typed", "ja"), result.getText().toString());
    }
}
