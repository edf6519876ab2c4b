package signal;

/**
 * A stream callback handed each value (RxJava's Consumer); CompositeObserver calls it as its
 * onNext or onError callback.
 */
public interface SignalSink extends io.reactivex.functions.Consumer<Object> {
    /**
     * Redeclared without throws Exception, so callers need no try block.
     */
    @Override
    void accept(Object value);
}
