package requests;

/**
 * Gets the answer to one tracked request.
 */
public interface RequestCallback {
    /**
     * result is untyped, and the callback casts it to what its request answers.
     */
    void onResult(Object result);
}
