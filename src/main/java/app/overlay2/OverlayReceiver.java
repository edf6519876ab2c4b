package app.overlay2;

/**
 * Reacts to a loaded translation job, or its error, as CallbackDispatcher hands it on.
 */
public interface OverlayReceiver {
    /**
     * The value arrives as Object and is either the loaded job or the error. A result is returned.
     */
    Object invoke(Object value);
}
