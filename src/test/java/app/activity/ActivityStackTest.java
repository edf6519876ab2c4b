package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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
        assertSame(second.get(), ActivityStack.findActivity(Activity.class));

        ActivityStack.finishActivitiesAbove(Activity.class);
        assertTrue(second.get().isFinishing());
        assertEquals(1, ActivityStack.activities.size());
        assertSame(first, ActivityStack.findActivity(Activity.class));
        assertNull(ActivityStack.findActivity(Second.class));
    }

    @Test
    public void listenersHearEveryLifecycleStep() {
        ((Application) RuntimeEnvironment.getApplication()).registerActivityLifecycleCallbacks(ActivityStack.instance);
        ActivityStack.currentActivity = null;
        List<Object> heard = new ArrayList<>();
        Function2<Activity, Lifecycle.Event, Unit> lifecycle = (activity, event) -> { heard.add(event); return Unit.INSTANCE; };
        Function1<Boolean, Unit> foreground = entered -> { heard.add(entered); return Unit.INSTANCE; };
        ActivityStack.lifecycleListeners.add(lifecycle);
        ActivityStack.foregroundListeners.add(foreground);
        try {
            Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
        } finally {
            ActivityStack.lifecycleListeners.remove(lifecycle);
            ActivityStack.foregroundListeners.remove(foreground);
        }
        assertEquals(Arrays.asList(Lifecycle.Event.ON_CREATE, true, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME,
                Lifecycle.Event.ON_PAUSE, false, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY), heard);
    }
}
