/*
 * Handles uncaught exceptions through the shared INSTANCE. A gRPC StatusRuntimeException is logged
 * and swallowed. Any other throwable goes to whatever handler is stored in defaultHandler.
 */
package app.grpc;

import io.grpc.StatusRuntimeException;

import app.helper.CommonUtils;
import app.activity.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class GrpcCrashHandler implements Thread.UncaughtExceptionHandler {
    public static final GrpcCrashHandler INSTANCE = new GrpcCrashHandler();
    public Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(th, "ex");
        if (!(th instanceof StatusRuntimeException)) {
            try {
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
                // When defaultHandler is null, a non-gRPC throwable is neither logged nor passed
                // on.
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, th);
                    return;
                }
                return;
            } catch (Exception e) {
                // If the forwarded handler itself throws an Exception, it is caught and logged
                // here, so it cannot escape this handler.
                CommonUtils.logError("uncaughtException error:", e, "CrashHandler", e);
                return;
            }
        }
        // gRPC status errors are only logged instead of being passed on
        Logger.error("CrashHandler", "uncaughtException,ex:" + th);
    }
}
