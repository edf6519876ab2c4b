package app.async;

/**
 * Functor which never receives an argument.
 */
public interface ValueSupplier {

    /**
     * Called with no input, so every value must come from the implementation itself.
     */
    Object getValue();

}
