/*
 * Suspended state of Processor.run with one untyped pending slot; on resume the result goes to
 * value, label's sign bit is set, and run is re-entered with null and this continuation.
 */
package app.callback2;

import app.continuation.ResumableContinuation;

public final class ProcessorContinuation extends ResumableContinuation {
    public int label;
    public final Processor owner;
    public Object pending;
    public Object value;

    public ProcessorContinuation(Processor obj, ResumableContinuation resumableContinuation) {
        super(resumableContinuation);
        this.owner = obj;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return Processor.run(this.owner, null, this);
    }
}
