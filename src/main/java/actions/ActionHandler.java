package actions;

/**
 * Handles an action given four values (the combined latest values of four sources).
 */
public interface ActionHandler {
    /**
     * Takes all four values at once; the interface fixes no types for them.
     */
    void handle(Object first, Object second, Object third, Object fourth);
}
