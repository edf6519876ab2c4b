package lifecycle;

/**
 * Something holding native resources that its owner releases when done with it.
 */
public interface Lifecycle {

    /**
     * Frees the native resources; the owner calls this when it is done.
     */
    void release();
}
