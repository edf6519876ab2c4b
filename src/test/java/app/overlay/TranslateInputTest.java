package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.a11y.CaptureAccessibilityServiceTest;
import com.ixbebex.i18n.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.ref.SoftReference;

import app.database.dao.MmkvHolder;
import app.ixvavex.TransJobTest;
import app.task4.FloatingWindowManager;
import app.task4.SettingsDefaults;
import backend.BackendServer;
import com.ixbebex.cn.AppStartTest;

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

    /**
     * With the accessibility service on, the focused input field of a chat app in front holds the user's text;
     * the user taps its FloatingEntranceView, which opens TranslateInputWindow: its view once the translation shows.
     */
    public static View translateTypedText() throws Exception {
        // The user reads the screen through the app's accessibility service and starts from the home page.
        FloatingWindowService service = CaptureAccessibilityServiceTest.startInAccessibilityMode(AppStartTest.startAccepted());
        // The service's instance is set once the accessibility mode has started.
        CaptureAccessibilityService a11y = CaptureAccessibilityService.instance;
        MmkvHolder.mMMKV.putString("target_lang", "ja");
        SettingsDefaults.targetLanguage.setValue("ja");
        // The app in front: a chat app whose focused input field holds the user's text.
        AccessibilityNodeInfo field = AccessibilityNodeInfo.obtain();
        field.setPackageName("com.example.chat");
        field.setClassName("android.widget.EditText");
        field.setEditable(true);
        field.setFocused(true);
        field.setVisibleToUser(true);
        // The field's place on the screen, in screen pixels.
        field.setBoundsInScreen(new Rect(40, 300, 400, 340));
        field.setText("this is the text you typed");
        shadowOf(a11y).setRootInActiveWindow(field);
        // The system reports the focus; the service's tick, running while the floating window shows, captures the window.
        a11y.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED));
        FloatingWindowManager hub = service.controller.hub;
        // The entrance view appears only after the service's tick has captured the window, off the
        // test's thread.
        TransJobTest.waitFor(() -> !hub.editInputWindows.isEmpty());

        ((FloatingEntranceView) ((SoftReference) hub.editInputWindows.get(0)).get()).iconView.performClick();
        TranslateInputWindow input = (TranslateInputWindow) hub.translateInputWindow.get();
        TextView result = input.rootView.findViewById(R.id.resultText);
        // The window opens before the translation arrives, so the test waits for its text.
        TransJobTest.waitFor(() -> result.getText().length() > 0);
        return input.rootView;
    }

    @Test
    public void typedTextOfFocusedFieldIsTranslated() throws Exception {
        View input = translateTypedText();
        assertEquals("this is the text you typed", ((TextView) input.findViewById(R.id.originText)).getText().toString());
        assertEquals(BackendServer.translate("this is the text you typed", "ja"),
                ((TextView) input.findViewById(R.id.resultText)).getText().toString());
    }
}
