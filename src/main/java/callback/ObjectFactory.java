package callback;

/**
 * Makes an object on request, with no input: each call builds the value the implementation
 * stands for.
 */
public interface ObjectFactory {
    /**
     * Takes no input, so anything the result needs must be held by the implementation.
     */
    Object get();
}
