package app.async;

/**
 * Receives a result.
 */
public interface ResultCallback {

    /**
     * The result may be any object, so implementations must check its type.
     */
    void onResult(Object result);

}
