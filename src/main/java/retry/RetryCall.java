package retry;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.grpc.StatusRuntimeException;
import io.grpc.stub.AbstractStub;
import kotlin.jvm.functions.Function1;

/**
 * One blocking gRPC call with a time limit and a number of attempts: each attempt runs call on the
 * stub with a deadline of timeoutSeconds from its start; a call that fails with a gRPC status is
 * tried again until attempts are used up, then the last failure is thrown. Subscribed through
 * NtpObservable, whose one item is the response.
 */
public final class RetryCall implements Callable<Object> {

    public final Function1 call;

    public final AbstractStub<?> stub;

    public final long timeoutSeconds;

    public final int attempts;

    public RetryCall(Function1 call, AbstractStub<?> stub, long timeoutSeconds, int attempts) {
        this.call = call;
        this.stub = stub;
        this.timeoutSeconds = timeoutSeconds;
        this.attempts = attempts;
    }

    @Override
    public Object call() {
        StatusRuntimeException last = null;
        // There is at least one try even when attempts is 0 or less, so last is always set before
        // the throw.
        int tries = Math.max(attempts, 1);
        for (int i = 0; i < tries; i++) {
            try {
                // Each attempt gets a fresh deadline: with timeoutSeconds 5 and attempts 3, the
                // calls can take about 15 seconds in all.
                return call.invoke(stub.withDeadlineAfter(timeoutSeconds, TimeUnit.SECONDS));
            } catch (StatusRuntimeException e) {
                last = e;
            }
        }
        throw last;
    }
}
