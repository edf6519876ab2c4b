package handlers;

/**
 * A stream callback handed each value (RxJava's Consumer).
 */
public interface ObjConsumer extends io.reactivex.functions.Consumer<Object> {
}
