package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.i18n.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import app.capture.CaptureScreenTest;
import app.task4.FloatingWindowManager;
import app.translate.CommonManager;

/**
 * The mini button's menu button opens the floating panel with its left menu strip
 * (LeftFloatingWindow); the strip's history item shows the panel's history page, and its collapse
 * item folds strip and panel back to the mini button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SideMenuTest {

    /** The user stops the translation (the app keeps its running state in static fields). */
    @After
    public void stopTranslation() {
        // Without this, the next test in the same process starts with this test's translation
        // still running.
        CommonManager.stopGamelyser();
    }

    @Test
    public void leftMenuOpensHistoryPageAndCollapses() throws Exception {
        // The capture is started without a given activity.
        FloatingWindowService service = CaptureScreenTest.startCapture();
        FloatingWindowManager hub = service.controller.hub;
        // The mini window's button with MenuClickListener 1 opens the panel at its default page.
        hub.getMiniWindow().rootView.findViewById(R.id.fullscreenTrans).performClick();
        AppStartTest.idle();
        LeftFloatingWindow left = (LeftFloatingWindow) hub.leftWindow.get();
        assertTrue(left.attached);
        assertEquals(service.getString(R.string.title_history), left.historyMenuView.getText().toString());

        left.historyMenuView.performClick();
        AppStartTest.idle();
        FloatingPanel panel = hub.getFloatingPanel();
        assertTrue(left.historyMenuView.isSelected());
        // The history page is tab 2; the tools tab is 1.
        assertEquals(2, panel.getCurrentTab());
        // The shown page is the container's first child.
        assertSame(panel.getHistoryListTab().rootView, panel.getPanelContainer().getChildAt(0));
        // The menu strip and the panel stand side by side within the screen.
        assertTrue(left.rootView.getWidth() + panel.rootView.getWidth() <= service.getResources().getDisplayMetrics().widthPixels);

        left.collapseMenuView.performClick();
        AppStartTest.idle();
        // Collapse detaches both strip and panel and attaches the mini window again.
        assertFalse(left.attached);
        assertFalse(panel.attached);
        assertTrue(hub.getMiniWindow().attached);
    }
}
