package functions;

/**
 * A stream callback handed each value (RxJava's Consumer).
 */
public interface ValueConsumer extends io.reactivex.functions.Consumer<Object> {
}
