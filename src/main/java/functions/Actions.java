package functions;

/**
 * Shared no-op actions, such as the completion action of an observer that ignores completion.
 */
public final class Actions {
    private Actions() {
    }

    /**
     * One shared instance; it holds no state, so it can be reused from anywhere.
     */
    public static final Empty EMPTY = new Empty();

    /** Does nothing when run, whichever way it is called. */
    public static final class Empty implements Action, io.reactivex.functions.Action, Runnable {
        @Override
        public Object invoke() {
            // Kotlin expects Unit, not null, from a function that returns nothing.
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public void run() {
        }
    }
}
