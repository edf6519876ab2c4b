package app.consumer;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * A stream consumer that hands each value to a callback. The number is the call site's tag; it
 * does not change what is done.
 */
public final class CallbackConsumer implements Consumer<Object> {

    public final Function1<Object, ?> callback;

    public final int tag;

    public CallbackConsumer(Function1<Object, ?> callback, int tag) {
        this.callback = callback;
        this.tag = tag;
    }

    /** The same for a stream consumer given where a callback is expected: each value goes to its accept. */
    public CallbackConsumer(Consumer<Object> consumer, int tag) {
        // accept may throw a checked exception, which a Function1 cannot declare.
        // Exceptions.propagate rethrows it unchecked, and runtime exceptions and errors pass as
        // they are.
        this(value -> {
            try {
                consumer.accept(value);
            } catch (Exception e) {
                throw io.reactivex.exceptions.Exceptions.propagate(e);
            }
            return kotlin.Unit.INSTANCE;
        }, tag);
    }

    @Override
    public void accept(Object value) {
        // The callback's return value is dropped.
        callback.invoke(value);
    }
}
