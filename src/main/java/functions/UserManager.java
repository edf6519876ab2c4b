package functions;

/**
 * Receives the latest four account values (RxJava's Function4, as Observable.combineLatest takes
 * it); the combined value is Unit.
 */
public interface UserManager extends io.reactivex.functions.Function4<Object, Object, Object, Object, Object> {
    void handleResult(Object first, Object second, Object third, Object fourth);

    @Override
    default Object apply(Object first, Object second, Object third, Object fourth) {
        // Unit stands in as the combined value because handleResult returns nothing and RxJava
        // rejects null values.
        handleResult(first, second, third, fourth);
        return kotlin.Unit.INSTANCE;
    }
}
