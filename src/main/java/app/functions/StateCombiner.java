package app.functions;

import io.reactivex.functions.Function3;
import kotlin.Triple;

/**
 * Combines the latest values of three states into one, so a subscriber hears about a change of
 * any of them. The number is the call site's tag.
 */
public final class StateCombiner implements Function3<Object, Object, Object, Object> {

    public final int kind;

    public StateCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second, Object third) {
        // kind plays no part: every kind gives Triple(first, second, third) in argument order.
        return new Triple<>(first, second, third);
    }
}
