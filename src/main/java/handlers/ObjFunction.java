package handlers;

/**
 * A mapping step of a stream (RxJava's Function).
 */
public interface ObjFunction extends io.reactivex.functions.Function<Object, Object> {
}
