package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ixvavex.DragButtonTransJob;
import app.ixvavex.TransJobTest;
import app.task4.FloatingWindowManager;
import app.task4.FlowDefaults;
import app.translate.CommonManager;
import common.LayoutResources;

/**
 * Drag translate from the start: with drag translate turned on in the floating panel's settings,
 * the mini button dragged onto the text and held there shows DragTransEdgeIndicatorWindow; on
 * release the text at that point is recognised, highlighted and its translation shows in
 * DragTransResultWindow, whose copy button copies it and whose close button takes it away. Released
 * over no text, the hint says so and the job ends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DragTranslateTest {

    /** The user stops the translation (the app keeps its running state in static fields). */
    @After
    public void stopTranslation() {
        CommonManager.stopGamelyser();
    }

    /**
     * The user opens the floating panel from the mini button, ticks drag translate on its settings
     * page and folds the panel back to the mini button.
     */
    static void turnOnDragTranslate(FloatingWindowManager hub) throws InterruptedException {
        hub.getMiniWindow().rootView.findViewById(R.id.fullscreenTrans).performClick();
        AppStartTest.idle();
        LeftFloatingWindow left = (LeftFloatingWindow) hub.leftWindow.get();
        left.settingMenuView.performClick();
        AppStartTest.idle();
        hub.getFloatingPanel().getSettingsTab().dragButtonTransSection.rootView.findViewById(R.id.dragButtonTransTitle).performClick();
        hub.getFloatingPanel().getSettingsTab().dragButtonTransSection.rootView.findViewById(R.id.dragTransEnabled).performClick();
        left.collapseMenuView.performClick();
        AppStartTest.idle();
    }

    /** Drags the mini button from its place to (x, y), holds it there past the hold time and lets go. */
    static void dragTo(FloatingWindowManager hub, int x, int y) throws InterruptedException {
        View button = hub.getMiniWindow().rootView.findViewById(R.id.miniButtonWrap);
        AreaTranslateTest.touch(button, MotionEvent.ACTION_DOWN, 300, 300);
        AreaTranslateTest.touch(button, MotionEvent.ACTION_MOVE, x, y);
        // The user holds it there past the hold time.
        Thread.sleep(600);
        AreaTranslateTest.touch(button, MotionEvent.ACTION_MOVE, x, y);
        assertTrue(((DragTransEdgeIndicatorWindow) hub.dragTransEdgeIndicatorWindow.get()).showing);
        // Its edge strips, laid out over the screen, run along the screen's sides.
        View edges = ((DragTransEdgeIndicatorWindow) hub.dragTransEdgeIndicatorWindow.get()).rootView;
        edges.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        edges.layout(0, 0, 640, 480);
        assertTrue(edges.findViewById(R.id.edgeLeft).getWidth() > 0 && edges.findViewById(R.id.edgeLeft).getHeight() == 480);
        AreaTranslateTest.touch(button, MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void miniButtonDraggedOntoTextShowsItsTranslation() throws Exception {
        FloatingWindowService service = AreaTranslateTest.startWithText("drag@example.com");
        FloatingWindowManager hub = service.controller.hub;
        turnOnDragTranslate(hub);
        dragTo(hub, 100, 60);
        TransJobTest.waitFor(() -> hub.dragTransResultWindow != null);

        DragTransResultWindow window = (DragTransResultWindow) hub.dragTransResultWindow.get();
        View result = window.rootView;
        assertEquals("HELLO WORLD", AreaTranslateTest.text(result, R.id.transText));
        result.findViewById(R.id.copyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HELLO WORLD", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        result.findViewById(R.id.closeButton).performClick();
        AppStartTest.idle();
        assertNull(window.rootView);
    }

    @Test
    public void dragOntoBlankScreenShowsTheHintAndEndsTheJob() throws Exception {
        FloatingWindowService service = AreaTranslateTest.startWithText("blank@example.com");
        FloatingWindowManager hub = service.controller.hub;
        turnOnDragTranslate(hub);
        dragTo(hub, 500, 400);
        TransJobTest.waitFor(() -> LayoutResources.loadingDialog != null);

        TextView hint = LayoutResources.loadingDialog.findViewById(R.id.txt_message);
        assertEquals(service.getString(R.string.label_no_text_at_position), hint.getText().toString());
        TransJobRecord record = DragButtonTransJob.instance.currentRecord;
        assertTrue(record == null || record.isTranslateFinished());
        assertNull(hub.dragTransResultWindow);
    }

    @Test
    public void edgeHintShowsAgainOnTheNextDrag() throws Exception {
        FloatingWindowService service = AreaTranslateTest.startWithText("again@example.com");
        FloatingWindowManager hub = service.controller.hub;
        turnOnDragTranslate(hub);
        dragTo(hub, 100, 60);
        TransJobTest.waitFor(() -> hub.dragTransResultWindow != null && !(Boolean) FlowDefaults.transJobRunning.getValue());
        // The first hint has faded out and gone.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(((DragTransEdgeIndicatorWindow) hub.dragTransEdgeIndicatorWindow.get()).showing);
        // The next drag shows it again (dragTo checks it); its job is let end, so that its timeout cannot fire later.
        TransJobRecord first = DragButtonTransJob.instance.currentRecord;
        dragTo(hub, 100, 60);
        TransJobTest.waitFor(() -> DragButtonTransJob.instance.currentRecord != first
                && DragButtonTransJob.instance.currentRecord.isTranslateFinished());
    }
}
