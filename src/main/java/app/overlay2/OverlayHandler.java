package app.overlay2;

/**
 * Reacts to one value delivered to an overlay window (for example a change of the user state
 * that the tools window redraws on).
 */
public interface OverlayHandler {
    /**
     * Unlike the other overlay interfaces, this one returns nothing.
     */
    void invoke(Object value);
}
