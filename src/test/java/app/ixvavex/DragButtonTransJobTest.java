package app.ixvavex;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import app.overlay.AreaTranslateTest;
import app.translate.AppState;

/**
 * The drag button's job, for a signed-in user who drags the mini button onto the text, recognises the text at the
 * released point and translates it through OnlineTranslator and TranslateBatchTask.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DragButtonTransJobTest {

    @Test
    public void dragButtonJobTranslatesTextAtThePoint() throws Exception {
        FloatingWindowService service = AreaTranslateTest.startWithText("dragbutton@example.com");
        // The user turns drag translate on, drags the mini button onto the text, holds it there and lets go.
        AppState.dragTransEnabled.set(true);
        View button = service.controller.hub.getMiniWindow().rootView.findViewById(R.id.miniButtonWrap);
        drag(button, MotionEvent.ACTION_DOWN, 300, 300);
        drag(button, MotionEvent.ACTION_MOVE, 100, 60);
        Thread.sleep(600);
        drag(button, MotionEvent.ACTION_MOVE, 100, 60);
        drag(button, MotionEvent.ACTION_UP, 100, 60);
        DragButtonTransJob job = DragButtonTransJob.instance;
        TransJobTest.waitFor(() -> job.currentRecord != null && job.currentRecord.isTranslateFinished());
        TransItem item = job.currentRecord.getTransItemMap().values().iterator().next();
        // Latin text is not sent online (TranslateBatchTask translates CJK text only): it comes back as it is.
        assertEquals("HELLO WORLD", item.getTrans());
    }

    static void drag(View view, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
