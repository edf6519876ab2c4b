package functions;

/**
 * Combines two values into one (RxJava's BiFunction).
 */
public interface PairFunction extends io.reactivex.functions.BiFunction<Object, Object, Object> {
    /**
     * No throws clause here, so implementations must handle checked exceptions themselves.
     */
    @Override
    Object apply(Object first, Object second);
}
