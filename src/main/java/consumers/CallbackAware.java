package consumers;

import io.reactivex.functions.Consumer;

/**
 * A callback handed each value of a reactive result (RxJava's Consumer), so one object can serve
 * as the onSuccess or onError side of an observer.
 */
public interface CallbackAware extends Consumer<Object> {
}
