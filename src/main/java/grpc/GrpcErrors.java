package grpc;

import app.activity.Logger;

import io.grpc.StatusRuntimeException;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Reports a failed gRPC call: it is logged, then handed to the listener the app set for such
 * errors (a Consumer or a one-argument function), when there is one.
 */
public final class GrpcErrors {
    private GrpcErrors() {
    }

    @SuppressWarnings("unchecked")
    public static void report(Object listener, StatusRuntimeException error) {
        // Logged before the listener runs, so the failure is recorded even if the listener throws.
        Logger.warn("BaseApi", "grpc call failed, status:" + error.getStatus() + ", " + error);
        try {
            // Consumer is checked first, so a listener of both types gets only accept. A listener
            // of any other type, or null, is ignored.
            if (listener instanceof Consumer) {
                ((Consumer<Object>) listener).accept(error);
            } else if (listener instanceof Function1) {
                ((Function1<Object, Object>) listener).invoke(error);
            }
        } catch (Exception e) {
            // An Exception from the listener is logged and not rethrown, so reporting never fails
            // the caller.
            Logger.error("BaseApi", "grpc error listener failed:" + e, e);
        }
    }
}
