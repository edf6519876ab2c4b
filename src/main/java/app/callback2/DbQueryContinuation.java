/*
 * Keeps the SQL, columns, limit, offset, index, handle and a pending Processor for a suspended
 * Processor.runIndexed call; resuming records the result in value, sets label's sign bit and
 * re-enters runIndexed with null, 0 and itself.
 */
package app.callback2;

import app.continuation.ResumableContinuation;

public final class DbQueryContinuation extends ResumableContinuation {
    public DbHandle handle;
    public String sql;
    public String[] columns;
    public int limit;
    public int offset;
    public int index;
    public int label;
    public final Processor owner;
    public Processor pending;
    public Object value;

    public DbQueryContinuation(Processor obj, ResumableContinuation resumableContinuation) {
        super(resumableContinuation);
        this.owner = obj;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return Processor.runIndexed(this.owner, null, 0, this);
    }
}
