/*
 * Carries the ExecutorConfig and result of a suspended Processor step; resuming stores the result
 * in value, sets the sign bit of label and re-enters owner.continueWith with this continuation.
 */
package app.callback2;

import app.camera2.ExecutorConfig;

import app.continuation.ResumableContinuation;

public final class ConfigContinuation extends ResumableContinuation {
    public ExecutorConfig config;
    public int label;
    public final Processor owner;
    public Object value;

    public ConfigContinuation(Processor obj, ResumableContinuation resumableContinuation) {
        super(resumableContinuation);
        this.owner = obj;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}
