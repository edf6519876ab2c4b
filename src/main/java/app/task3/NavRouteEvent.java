package app.task3;

/**
 * A navigation destination: its id (in impl) and the graph that holds it (parent, null at the
 * root).
 */
public class NavRouteEvent {
    public NavBackStackEntry parent;
    /**
     * Created with the event and final, so impl is never null; only its id changes.
     */
    public final Impl impl = new Impl();

    /** The destination's own values. */
    public static final class Impl {
        public int id;
    }
}
