package app.auth;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Hands a stream's values to a one-argument callback of the order flows: as a mapping step (kind
 * 0, the callback's result stands in for the value) or as the success or error side of a
 * subscriber (kinds 1 and 2).
 */
public final class OrderFunctionAdapter implements Function<Object, Object>, Consumer<Object> {
    /**
     * apply and accept both call target the same way whatever kind is.
     */
    public final Function1 target;
    public final int kind;

    public OrderFunctionAdapter(Function1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return target.invoke(value);
    }

    @Override
    public void accept(Object value) {
        // The callback's result is discarded, so only its side effects count on the subscriber
        // side.
        target.invoke(value);
    }
}
