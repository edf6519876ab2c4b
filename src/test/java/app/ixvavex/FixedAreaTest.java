package app.ixvavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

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

import app.overlay.AreaTranslateTest;
import app.overlay.CyreRelSelectWindow;
import app.overlay.FixedIxvaVexShowSelectedWindow;
import app.overlay.FloatIxvaVexResultWindow;
import app.task4.FloatingWindowManager;
import app.translate.CommonManager;

/**
 * Fixed-area translate from the start (issue 5): the mini window's fixed-area button opens CyreRelSelectWindow
 * for the fixed area (60); its submit closes it and, 200 ms later (61), outlines the chosen area and shows the
 * fixed-area result window in place of the mini button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FixedAreaTest {

    @After
    public void stop() {
        CommonManager.stopGamelyser();
    }

    @Test
    public void submittedAreaIsOutlinedWithResultWindow() throws Exception {
        FloatingWindowService service = AreaTranslateTest.startWithText("fixed@example.com");
        FloatingWindowManager hub = service.controller.hub;
        hub.getMiniWindow().rootView.findViewById(R.id.fixedIxvaVex).performClick();
        AppStartTest.idle();
        CyreRelSelectWindow select = hub.getSelectWindow();
        assertTrue(select.showing);
        Rect area = new Rect(select.selectionRect);
        select.rootView.findViewById(R.id.submit).performClick();
        TransJobTest.waitFor(() -> hub.fixedAreaSelectedWindow != null);

        assertFalse(select.showing);
        FixedIxvaVexShowSelectedWindow outline = (FixedIxvaVexShowSelectedWindow) hub.fixedAreaSelectedWindow.get();
        assertTrue(outline.attached);
        assertEquals(area, new Rect(outline.layoutParams.x, outline.layoutParams.y,
                outline.layoutParams.x + outline.layoutParams.width, outline.layoutParams.y + outline.layoutParams.height));
        assertTrue(((FloatIxvaVexResultWindow) hub.getFixedAreaResultWindow().get()).attached);
        assertEquals(View.GONE, hub.getMiniWindow().rootView.getVisibility());
    }
}
