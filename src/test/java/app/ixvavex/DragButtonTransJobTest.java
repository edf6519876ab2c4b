package app.ixvavex;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;

import com.ixbebex.manager.TransItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The drag button's job, for a signed-in user, recognises the text at the
 * released point and translates it through OnlineTranslator and TranslateBatchTask.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DragButtonTransJobTest {

    @Test
    public void dragButtonJobTranslatesTextAtThePoint() throws Exception {
        TransJobTest.startFloating(true);
        DragButtonTransJob job = DragButtonTransJob.instance;
        DragButtonTransJob.touchPoint = new Point(100, 60);
        job.runTask();
        job.onCaptured(TransJobTest.hello());
        TransJobTest.waitFor(() -> job.currentRecord.isTranslateFinished());
        TransItem item = job.currentRecord.getTransItemMap().values().iterator().next();
        // Latin text is not sent online (TranslateBatchTask translates CJK text only): it comes back as it is.
        assertEquals("HELLO WORLD", item.getTrans());
    }
}
