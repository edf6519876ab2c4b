package app.rpc;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

/**
 * The observer of one asynchronous gRPC call whose errors arrive as StatusRuntimeException: any
 * other Throwable is turned into one, with the status gRPC derives from it.
 */
public interface ResponseObserver extends StreamObserver<Object> {

    void onError(StatusRuntimeException statusRuntimeException);

    @Override
    default void onError(Throwable throwable) {
        // A StatusRuntimeException passes through as it is. Anything else gets the status
        // fromThrowable finds in its cause chain, else UNKNOWN.
        if (throwable instanceof StatusRuntimeException) {
            onError((StatusRuntimeException) throwable);
        } else {
            onError(Status.fromThrowable(throwable).asRuntimeException());
        }
    }
}
