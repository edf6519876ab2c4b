package app.function;

/**
 * A callback handed three values (for a translation: success flag, language, result list) that
 * returns a result.
 */
public interface TripleCallback {

    /**
     * Arguments are untyped; what each holds is set by the caller.
     */
    Object onResult(Object first, Object second, Object third);
}
