package functions;

/**
 * A mapping step of a stream (RxJava's Function), for example from a payment result to the next request.
 */
public interface ValueMapper extends io.reactivex.functions.Function<Object, Object> {
}
