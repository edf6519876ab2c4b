package app.async;

/**
 * Provides the {@link ReleaseGuard} of a component.
 */
public interface DelegateProvider {
    /**
     * Returns the guard that callers check before using the component after release.
     */
    ReleaseGuard getDelegate();

}
