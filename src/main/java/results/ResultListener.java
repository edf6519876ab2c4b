package results;

/**
 * Gets four values when they are all ready.
 */
public interface ResultListener {
    /**
     * The four values arrive in a fixed order, untyped; the listener casts each one.
     */
    void onDataReady(Object first, Object second, Object third, Object fourth);
}
