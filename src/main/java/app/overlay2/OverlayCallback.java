package app.overlay2;

/**
 * Reacts to the result or the error of an overlay window's request, as CallbackDispatcher hands it on.
 */
public interface OverlayCallback {
    /**
     * The value arrives as Object and is either the result or the error. A result is returned.
     */
    Object invoke(Object value);
}
