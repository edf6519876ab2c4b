package app.ixvavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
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

import java.lang.ref.SoftReference;
import java.util.List;

import app.overlay.AreaTranslateTest;
import app.overlay.CyreRelSelectWindow;
import app.overlay.FixedIxvaVexShowSelectedWindow;
import app.overlay.CyreRelWindow;
import app.overlay.FixedIxvaVexCloseSelectedWindow;
import app.task4.FloatingWindowManager;
import app.task4.SettingsDefaults;
import app.translate.AppState;
import app.translate.CommonManager;
import backend.BackendServer;
import standin.MediaProjectionStandIn;

/**
 * Fixed-area translate from the start: the mini window's fixed-area button opens CyreRelSelectWindow
 * for the fixed area (60); its submit closes it and, 200 ms later (61), outlines the chosen area and shows the
 * fixed-area window in place of the mini button; its rescan button runs FixedIxvaVexJob on the area and the
 * translation shows in the result mask (63).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FixedAreaTest {

    /**
     * Stops the running translation so its static state does not carry into the next test.
     */
    @After
    public void stop() {
        CommonManager.stopGamelyser();
    }

    @Test
    public void submittedAreaIsOutlinedAndRescanTranslatesIt() throws Exception {
        FloatingWindowService service = AreaTranslateTest.startWithText("fixed@example.com");
        FloatingWindowManager hub = service.controller.hub;
        // The bar position, border colour and size as the fixed-area settings store them.
        SettingsDefaults.floatingAnchor.set("left_top");
        // defaultTranslatorId holds the border colour here. 0xFF00AA00 is opaque, and it is
        // sampled pixel by pixel below.
        SettingsDefaults.defaultTranslatorId.set(0xFF00AA00);
        // A width of 4 at mdpi is 4 px, so x=3 is the last border pixel and x=5 lies inside.
        AppState.borderSize.setValue(4);
        hub.getMiniWindow().rootView.findViewById(R.id.fixedIxvaVex).performClick();
        AppStartTest.idle();
        CyreRelSelectWindow select = hub.getSelectWindow();
        assertTrue(select.showing);
        // Copied, so the comparison below uses the rect as it was at submit time, whatever the
        // window later does with its own.
        Rect area = new Rect(select.selectionRect);
        select.rootView.findViewById(R.id.submit).performClick();
        // The outline appears 200 ms after submit, so it is polled for rather than checked after
        // one idle.
        TransJobTest.waitFor(() -> hub.fixedAreaSelectedWindow != null);

        assertFalse(select.showing);
        FixedIxvaVexShowSelectedWindow outline = (FixedIxvaVexShowSelectedWindow) hub.fixedAreaSelectedWindow.get();
        assertTrue(outline.attached);
        // The outline window covers exactly the chosen area: x and y, plus width and height,
        // rebuild the same Rect.
        assertEquals(area, new Rect(outline.layoutParams.x, outline.layoutParams.y,
                outline.layoutParams.x + outline.layoutParams.width, outline.layoutParams.y + outline.layoutParams.height));
        FixedIxvaVexCloseSelectedWindow window = (FixedIxvaVexCloseSelectedWindow) hub.getFixedAreaResultWindow().get();
        assertTrue(window.attached);
        // The left_top anchor places the fixed-area window at TOP|LEFT gravity.
        assertEquals(Gravity.TOP | Gravity.LEFT, window.layoutParams.gravity);
        // The outline draws the stored colour, 4 px wide (mdpi), inside it the screen shows through.
        Bitmap drawn = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // The background is drawn alone at 20×20, which is enough to sample the border (x=3) and
        // the inside (x=5) on row 10.
        outline.rootView.getBackground().setBounds(0, 0, 20, 20);
        outline.rootView.getBackground().draw(new Canvas(drawn));
        assertEquals(0xFF00AA00, drawn.getPixel(3, 10));
        assertEquals(Color.TRANSPARENT, drawn.getPixel(5, 10));
        assertEquals(View.GONE, hub.getMiniWindow().rootView.getVisibility());

        // The text now shows inside the area (the screen's middle); the user rescans it.
        Bitmap screen = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        screen.eraseColor(Color.WHITE);
        Bitmap hello = TransJobTest.hello();
        // Centred at (640 − width) / 2 and (480 − height) / 2, so the text falls in the middle of
        // the screen.
        new Canvas(screen).drawBitmap(hello, (640 - hello.getWidth()) / 2f, (480 - hello.getHeight()) / 2f, null);
        MediaProjectionStandIn.showScreen(screen);
        window.rootView.findViewById(R.id.refresh).performClick();
        // The list itself is held, not a copy, so waitFor sees items added after the rescan.
        List<SoftReference<CyreRelWindow>> shown = hub.getResultMaskWindow().singleItemWindowList;
        TransJobTest.waitFor(() -> !shown.isEmpty());
        CyreRelWindow text = shown.get(0).get();
        assertTrue(text.attached);
        String origin = text.item.getOrigin().getText();
        // origin doubles as the failure message, so a miss shows what was read; only WORLD is
        // required of it.
        assertTrue(origin, origin.contains("WORLD"));
        assertEquals(BackendServer.translate(origin, "ja"), text.item.getTrans());
    }
}
