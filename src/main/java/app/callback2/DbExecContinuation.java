/*
 * Keeps the SQL, column names, limit, offset and DbHandle of a suspended Processor.runFrom call;
 * resuming stores the result in value, sets label's sign bit and re-calls runFrom with null, 0 and
 * this continuation.
 */
package app.callback2;

import app.continuation.ResumableContinuation;

public final class DbExecContinuation extends ResumableContinuation {
    public String[] columns;
    public DbHandle handle;
    public int label;
    public int limit;
    public int offset;
    public final Processor owner;
    public String sql;
    public Object value;

    public DbExecContinuation(Processor obj, ResumableContinuation resumableContinuation) {
        super(resumableContinuation);
        this.owner = obj;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return Processor.runFrom(this.owner, null, 0, this);
    }
}
