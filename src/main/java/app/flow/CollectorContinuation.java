/*
 * Suspended state of SuspendingFlowCollector.collectInternal, keeping a database and a second
 * collector reference between steps; resuming saves the result, sets label's sign bit and
 * re-enters collectInternal on collector with two nulls and itself.
 */
package app.flow;

import app.continuation.ResumableContinuation;

import app.sqlite.framework.SqliteDatabase;

public final class CollectorContinuation extends ResumableContinuation {
    public final SuspendingFlowCollector collector;
    public SuspendingFlowCollector ownerCollector;
    public int label;
    public SqliteDatabase database;
    public Object value;

    public CollectorContinuation(SuspendingFlowCollector collector2, ResumableContinuation completion) {
        super(completion);
        this.collector = collector2;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collectInternal(null, null, this);
    }
}
