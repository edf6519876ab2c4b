package app.overlay2;

/**
 * Reacts to an overlay event, as CallbackDispatcher hands it on.
 */
public interface OverlayListener {
    /**
     * The value arrives as Object, and its type depends on the event. A result is returned.
     */
    Object invoke(Object value);
}
