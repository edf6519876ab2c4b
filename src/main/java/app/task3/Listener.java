package app.task3;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * One entry of a navigation back stack: the destination it shows, its arguments, the id its
 * fragment is tagged with, and the lifecycle state its host allows.
 */
public class Listener {
    public final String id;
    public final NavRouteEvent destination;
    public final Bundle arguments;
    /**
     * Starts at CREATED until something assigns another state; it is the only field that can
     * change.
     */
    public Lifecycle.State hostLifecycleState = Lifecycle.State.CREATED;

    public Listener(String id, NavRouteEvent destination, Bundle arguments) {
        this.id = id;
        this.destination = destination;
        this.arguments = arguments;
    }
}
