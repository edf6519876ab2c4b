package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The activity stack follows created/started/stopped activities; finishActivitiesAbove pops down to a class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityStackTest {
    public static class Second extends Activity {
    }

    @Test
    public void tracksCurrentAndFinishesAbove() {
        ((Application) RuntimeEnvironment.getApplication()).registerActivityLifecycleCallbacks(ActivityStack.instance);
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<Second> second = Robolectric.buildActivity(Second.class).setup();
        assertSame(second.get(), ActivityStack.currentActivity);
        // Second is also an Activity, so the lookup by the base class finds the top-most one,
        // second.
        assertSame(second.get(), ActivityStack.findActivity(Activity.class));

        // Although second matches Activity.class, it is finished, and first stays as the only
        // entry.
        ActivityStack.finishActivitiesAbove(Activity.class);
        assertTrue(second.get().isFinishing());
        assertEquals(1, ActivityStack.activities.size());
        assertSame(first, ActivityStack.findActivity(Activity.class));
        assertNull(ActivityStack.findActivity(Second.class));
    }
}
