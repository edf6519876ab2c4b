package consumers;

import io.reactivex.functions.Consumer;

/**
 * A callback handed each value of a reactive result (RxJava's Consumer), so one object can serve
 * as the onSuccess or onError side of an observer. Its accept throws no checked exception, as the
 * Kotlin callbacks the callers were written against do not.
 */
public interface CallbackAware extends Consumer<Object> {
    /**
     * Redeclared without throws Exception, so implementations cannot throw checked exceptions and
     * callers need no try block.
     */
    @Override
    void accept(Object value);
}
