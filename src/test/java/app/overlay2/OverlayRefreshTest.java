package app.overlay2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import app.capture.CaptureScreenTest;
import app.ixvavex.TransJobTest;
import app.login.email.EmailLoginTest;
import app.task4.FloatingWindowManager;
import app.task4.FlowDefaults;
import app.translate.CommonManager;
import standin.MediaProjectionStandIn;

/**
 * A translate job started by a signed-in user's double tap on the mini button marks itself running on the mini button (code 45), and its end clears that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OverlayRefreshTest {

    /** The user stops the translation (the app keeps its running state in static fields). */
    @After
    public void stopTranslation() {
        CommonManager.stopGamelyser();
    }

    @Test
    public void miniButtonShowsARunningJob() throws Exception {
        CnMainActivity activity = AppStartTest.startAccepted();
        FloatingWindowService service = CaptureScreenTest.startCapture(activity);
        EmailLoginTest.signUp(activity, "refresh@example.com", "secret123");
        FloatingWindowManager hub = service.controller.hub;
        MediaProjectionStandIn.showScreen(TransJobTest.hello());
        // The user double-taps the mini button (full-screen translation).
        View wrap = hub.getMiniWindow().rootView.findViewById(R.id.miniButtonWrap);
        // The downs are at down and down + 100 ms, and the ups at down + 50 and down + 150, which
        // makes two taps 100 ms apart on the wrap's point (20, 20).
        long down = SystemClock.uptimeMillis();
        for (long t : new long[] {down, down + 100}) {
            wrap.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
            wrap.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        }
        // The job's start messages; its capture follows 60 ms later.
        ShadowLooper.idleMainLooper();
        // idleMainLooper runs only messages due now, so the capture posted 60 ms later has not run
        // and the job still counts as running.
        assertEquals(Boolean.TRUE, FlowDefaults.transJobRunning.getValue());
        View miniButton = hub.getMiniWindow().rootView.findViewById(R.id.miniButton);
        // The mini button's selected state is its running mark; it follows transJobRunning.
        assertTrue(miniButton.isSelected());

        // Waits out the capture and translation; the flag turns false only when the job ends.
        TransJobTest.waitFor(() -> !(Boolean) FlowDefaults.transJobRunning.getValue());
        assertEquals(Boolean.FALSE, FlowDefaults.transJobRunning.getValue());
        assertFalse(miniButton.isSelected());
    }
}
