package app.resource;

/**
 * A resource released once its user is done with it.
 */
public interface CloseableResource extends AutoCloseable {
}
