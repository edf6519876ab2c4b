package app.overlay;

/**
 * Reacts to the state of a recognition area, as CallbackDispatcher hands it on.
 */
public interface AreaStateCallback {
    /**
     * Called with the area's state as value.
     */
    Object invoke(Object value);
}
