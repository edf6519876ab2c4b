package app.factory;

/**
 * Makes the object it stands for: each call to get builds it from the providers the factory holds.
 */
public interface Factory {

    /**
     * Callers receive a plain Object and must cast it to the type they expect.
     */
    Object get();
}
