package functions;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * The callbacks a subscriber uses where it gives none of its own: an error nobody handles goes to
 * RxJava's error handler, and completion does nothing.
 */
public final class ObserverDefaults {

    /**
     * Hands the error to RxJavaPlugins.onError, wrapped as an OnErrorNotImplementedException.
     */
    public static final Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;

    public static final Action onComplete = Functions.EMPTY_ACTION;

    private ObserverDefaults() {
    }
}
