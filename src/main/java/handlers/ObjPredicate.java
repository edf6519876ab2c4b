package handlers;

/**
 * A filter step of a stream (RxJava's Predicate).
 */
public interface ObjPredicate extends io.reactivex.functions.Predicate<Object> {
}
