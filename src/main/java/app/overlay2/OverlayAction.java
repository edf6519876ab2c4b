package app.overlay2;

/**
 * Reacts to a change an overlay settings view reacts to (VIP level, OCR engine), as CallbackDispatcher hands it on.
 */
public interface OverlayAction {
    /**
     * The value arrives as Object, and its real type is set by whoever hands it on. A result is
     * returned.
     */
    Object invoke(Object value);
}
