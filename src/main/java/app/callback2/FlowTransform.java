/*
 * DbHandle that can also collect into a FlowSink through a ResultCallback2 and poll, each taking a
 * continuation.
 */
package app.callback2;

import app.functions.ResultCallback2;

import app.continuation.SuspendLambdaBase;

public interface FlowTransform extends DbHandle {
    Object collect(FlowSink flowSink, ResultCallback2 resultCallback2, SuspendLambdaBase suspendLambdaBase);

    Object poll(SuspendLambdaBase suspendLambdaBase);
}
