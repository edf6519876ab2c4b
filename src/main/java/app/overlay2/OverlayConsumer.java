package app.overlay2;

/**
 * Reacts to a page of language history, or its error, as CallbackDispatcher hands it on.
 */
public interface OverlayConsumer {
    /**
     * The value arrives as Object and is either a history page or the error. A result is returned.
     */
    Object invoke(Object value);
}
