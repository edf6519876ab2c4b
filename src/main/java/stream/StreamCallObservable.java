package stream;

import java.util.concurrent.TimeUnit;

import app.callback.ResultCallbackWrapper;
import galrimex.GalriMexNet;
import galrimex.GalriMexNetObserver;

import io.grpc.stub.AbstractStub;
import io.grpc.stub.StreamObserver;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.functions.Function2;

/**
 * One streaming gRPC call as an Observable source: when subscribed, call runs with the stub (given
 * a deadline of timeoutSeconds) and an observer that passes each response, the error and the end
 * of the stream on to the subscriber (on the translation agent's channel, GalriMexNetObserver does
 * this). client is the caller's holder and is not read. Subscribed through NtpObservable.
 */
public final class StreamCallObservable implements ObservableOnSubscribe<Object> {

    public final Function2 call;

    public final AbstractStub<?> stub;

    public final long timeoutSeconds;

    public final Object client;

    public StreamCallObservable(Function2 call, AbstractStub<?> stub, long timeoutSeconds, Object client) {
        this.call = call;
        this.stub = stub;
        this.timeoutSeconds = timeoutSeconds;
        this.client = client;
    }

    @Override
    public void subscribe(final ObservableEmitter<Object> emitter) {
        // Calls on the translation agent's channel report through the agent's own observer.
        if (stub.getChannel() == GalriMexNet.currentCall) {
            call.invoke(stub.withDeadlineAfter(timeoutSeconds, TimeUnit.SECONDS), new GalriMexNetObserver(new ResultCallbackWrapper<>(emitter)));
            return;
        }
        // Each subscription makes a new call whose deadline counts from that moment.
        call.invoke(stub.withDeadlineAfter(timeoutSeconds, TimeUnit.SECONDS), new StreamObserver<Object>() {
            @Override
            public void onNext(Object value) {
                emitter.onNext(value);
            }

            @Override
            public void onError(Throwable t) {
                // tryOnError drops an error that arrives after the subscriber has gone instead of
                // passing it to the global handler.
                emitter.tryOnError(t);
            }

            @Override
            public void onCompleted() {
                // After completion or an error the emitter ignores further values from the call.
                emitter.onComplete();
            }
        });
    }
}
