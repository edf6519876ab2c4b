package app.overlay;

/**
 * Reacts to a recognition-area query delivers (the saved areas, or the error), as CallbackDispatcher hands it on.
 */
public interface AreaEventCallback {
    /**
     * value is either the saved areas or the error, so implementations must tell them apart.
     */
    Object invoke(Object value);
}
