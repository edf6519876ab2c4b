package app.translate2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import app.overlay.TranslateInputTest;
import app.overlay.TranslateInputWindow;
import com.ixbebex.a11y.FloatingWindowService;
import backend.BackendServer;

/**
 * A translation that runs out of time is retried: the translation server answers the typed text's first request
 * only after the request's deadline, the time-out goes to the fallback translation, and the input window shows
 * its result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TranslateTimeoutTest {

    @Test
    public void timedOutTranslationIsRetriedThroughTheFallback() throws Exception {
        // Exactly one translation is answered late; the first request uses it up, which the check
        // after the job confirms.
        BackendServer.slowTranslations.set(1);
        // The user's wait, watched beside the job: from the tap (the input window opens) to the shown result.
        long[] seen = new long[2];
        // Polls every 10 ms (10,000,000 ns) beside the job, reading the shared state the UI code
        // sets.
        Thread watch = new Thread(() -> {
            while (seen[1] == 0) {
                FloatingWindowService service = FloatingWindowService.instance;
                // A null at any link means the input window is not open yet.
                java.lang.ref.Reference ref = service == null || service.controller == null ? null : service.controller.hub.translateInputWindow;
                View root = ref == null || ref.get() == null ? null : ((TranslateInputWindow) ref.get()).rootView;
                // The opening time is taken once, on the first poll that finds the window.
                seen[0] = seen[0] == 0 && root != null ? System.currentTimeMillis() : seen[0];
                // Reset to 0 while the result is empty, so the loop ends only once text is shown.
                seen[1] = root != null && ((TextView) root.findViewById(R.id.resultText)).length() > 0 ? System.currentTimeMillis() : 0;
                java.util.concurrent.locks.LockSupport.parkNanos(10_000_000L);
            }
        });
        // A daemon thread, so a watcher that never sees a result does not keep the JVM running.
        watch.setDaemon(true);
        watch.start();
        View input = TranslateInputTest.translateTypedText();
        assertEquals(0, BackendServer.slowTranslations.get());
        assertEquals(BackendServer.translate("this is the text you typed", "ja"),
                ((TextView) input.findViewById(R.id.resultText)).getText().toString());
        // The fallback's result shows once the request's 5 s deadline passed, before the late answer (10 s) came.
        watch.join(1000);
        // Under 10000 ms means the fallback's result appeared before the late answer could have
        // arrived.
        assertTrue("waited " + (seen[1] - seen[0]) + " ms", seen[1] - seen[0] < 10000);
    }
}
