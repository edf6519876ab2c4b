package functions;

/**
 * A mapping step of a stream: takes one value and returns the value that stands in its place.
 */
public interface ActionCallback {
    /**
     * The result replaces the input downstream; it may be the same object or a new one.
     */
    Object apply(Object value);
}
