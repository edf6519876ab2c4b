package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import app.ixvavex.TransJobTest;
import app.task4.FloatingWindowManager;
import app.translate.AppState;

/**
 * Drag translate from the start: the mini button dragged onto the text and held there shows
 * DragTransEdgeIndicatorWindow; on release the text at that point is recognised, highlighted and its
 * translation shows in DragTransResultWindow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DragTranslateTest {

    @Test
    public void miniButtonDraggedOntoTextShowsItsTranslation() throws Exception {
        FloatingWindowService service = AreaTranslateTest.startWithText("drag@example.com");
        // The user turns drag translate on in the settings.
        AppState.dragTransEnabled.set(true);
        FloatingWindowManager hub = service.controller.hub;
        View button = hub.getMiniWindow().rootView.findViewById(R.id.miniButtonWrap);
        AreaTranslateTest.touch(button, MotionEvent.ACTION_DOWN, 300, 300);
        AreaTranslateTest.touch(button, MotionEvent.ACTION_MOVE, 100, 60);
        // The user holds it there past the hold time.
        Thread.sleep(600);
        AreaTranslateTest.touch(button, MotionEvent.ACTION_MOVE, 100, 60);
        assertTrue(((DragTransEdgeIndicatorWindow) hub.dragTransEdgeIndicatorWindow.get()).showing);
        AreaTranslateTest.touch(button, MotionEvent.ACTION_UP, 100, 60);
        TransJobTest.waitFor(() -> hub.dragTransResultWindow != null);

        View result = ((DragTransResultWindow) hub.dragTransResultWindow.get()).rootView;
        assertEquals("HELLO WORLD", AreaTranslateTest.text(result, R.id.transText));
    }
}
