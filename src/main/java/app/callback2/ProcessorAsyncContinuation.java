/*
 * Holds the ExecutorConfig and a pending Processor across a suspended Processor.runAsync call;
 * resuming saves the result in value, sets label's sign bit and re-enters runAsync with the owner
 * and itself.
 */
package app.callback2;

import app.camera2.ExecutorConfig;

import app.continuation.ResumableContinuation;

public final class ProcessorAsyncContinuation extends ResumableContinuation {
    public ExecutorConfig config;
    public int label;
    public final Processor owner;
    public Processor pending;
    public Object value;

    public ProcessorAsyncContinuation(Processor obj, ResumableContinuation resumableContinuation) {
        super(resumableContinuation);
        this.owner = obj;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return Processor.runAsync(this.owner, this);
    }
}
