package listener;

import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;

import kotlin.Unit;

/**
 * Receives the latest values of several combined states (account tier, login state, profile,
 * counters) each time one of them changes; as the combiner of Observable.combineLatest it emits
 * Unit per change.
 */
public interface EventHandler extends Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {

    void handleEvent(Object t1, Object t2, Object t3);

    void handleUserEvent(Object t1, Object t2, Object t3, Object t4);

    /**
     * combineLatest with three sources calls this; the values go to handleEvent and Unit is
     * emitted.
     */
    @Override
    default Object apply(Object t1, Object t2, Object t3) {
        handleEvent(t1, t2, t3);
        return Unit.INSTANCE;
    }

    /**
     * Four sources use this overload, which goes to handleUserEvent.
     */
    @Override
    default Object apply(Object t1, Object t2, Object t3, Object t4) {
        handleUserEvent(t1, t2, t3, t4);
        return Unit.INSTANCE;
    }
}
