package functions;

/**
 * Told when a level changes and when it is reset.
 */
public interface PaddingListener {
    void onLevel(int level);

    /**
     * Carries no level, so each listener picks its own starting state.
     */
    void onReset();
}
