package app.dispatch;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A receiver of dispatched values; DispatchConsumer hands each value to dispatch while holding
 * lock, so one target sees one value at a time.
 */
public abstract class ActionTarget {
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Runs with lock held. The lock is reentrant, so dispatch may hand a value back to this
     * target.
     */
    public abstract void dispatch(Object value);
}
