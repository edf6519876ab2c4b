package app.async;

/**
 * Prevents continued use after release.
 */
public final class ReleaseGuard {

    /**
     * Volatile so a release set on one thread is seen by checks on other threads.
     */
    public volatile boolean released;

    public final void ensureNotReleased() {
        if (released) throw new IllegalStateException("Already released");
    }
}
