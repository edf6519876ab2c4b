package app.lifecycle;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleEndedException;

/**
 * A lifecycle and the rule that tells, for the event it is in when a stream subscribes, the event
 * that ends the subscription. DEFAULT_EVENTS pairs create with destroy, start with stop and resume
 * with pause.
 */
public final class LifecycleBinding {

    /**
     * A stream that subscribes in a given event ends at its matching teardown; e.g. subscribing
     * while resumed ends at ON_PAUSE.
     */
    public static final CorrespondingEventsFunction<Lifecycle.Event> DEFAULT_EVENTS = event -> {
        switch (event) {
            case ON_CREATE:
                return Lifecycle.Event.ON_DESTROY;
            case ON_START:
                return Lifecycle.Event.ON_STOP;
            case ON_RESUME:
                return Lifecycle.Event.ON_PAUSE;
            // After a pause the lifecycle is still started, so the next teardown is ON_STOP.
            case ON_PAUSE:
                return Lifecycle.Event.ON_STOP;
            // After a stop only destruction remains. ON_ANY maps to destroy as well.
            case ON_STOP:
            case ON_ANY:
                return Lifecycle.Event.ON_DESTROY;
            default:
                // ON_DESTROY lands here, so a stream that subscribes after destroy fails at once
                // instead of never ending.
                throw new LifecycleEndedException("Lifecycle has ended! Last event was " + event);
        }
    };

    public final Lifecycle lifecycle;

    public final CorrespondingEventsFunction<Lifecycle.Event> events;

    public LifecycleBinding(Lifecycle lifecycle, CorrespondingEventsFunction<Lifecycle.Event> events) {
        this.lifecycle = lifecycle;
        this.events = events;
    }

    public AndroidLifecycleScopeProvider provider() {
        // A new provider on each call, bound to this lifecycle and rule.
        return AndroidLifecycleScopeProvider.from(lifecycle, events);
    }
}
