package app.callback;

/**
 * The listener that a gesture state (gesture.ScaleGestureState) hands its changes to; it wraps the
 * object it adapts.
 */
public class MultiTaskAdapter {
    /**
     * The adapted object, set once at construction.
     */
    public final Object target;

    public MultiTaskAdapter(Object target) {
        this.target = target;
    }
}
