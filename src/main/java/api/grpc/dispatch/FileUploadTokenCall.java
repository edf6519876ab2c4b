/*
 * Wraps a GetFileUploadTokenRequest as a Function1 whose invoke performs one blocking gRPC unary
 * call, using the channel and call options of the GlossaryStubFactory it receives. Index 0
 * requests a token through getFileUploadToken and any other index goes through the anonymous
 * variant. Both answer with GetFileUploadTokenResponse.
 */
package api.grpc.dispatch;

import builders.ChannelStub;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.ClientCalls;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.ixbebex.proto.GetFileUploadTokenRequest;
import com.ixbebex.proto.GetFileUploadTokenResponse;

import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

public final class FileUploadTokenCall implements Function1 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    /**
     * Kept final and sent on every invoke, so one instance issues the same request each time it is
     * called.
     */
    public final GetFileUploadTokenRequest request;

    public FileUploadTokenCall(GetFileUploadTokenRequest getFileUploadTokenRequest, int i) {
        this.methodIndex = i;
        this.request = getFileUploadTokenRequest;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.methodIndex;
        // An argument that is not a GlossaryStubFactory fails here with ClassCastException before
        // either RPC runs.
        ChannelStub stub = (GlossaryStubFactory) obj;
        switch (i) {
            case 0:
                GetFileUploadTokenResponse fileUploadToken = (GetFileUploadTokenResponse) ClientCalls.blockingUnaryCall((Channel) stub.channel, UserServiceGrpc.getGetFileUploadTokenMethod(), (CallOptions) stub.callOptions, this.request);
                // Kotlin's not-null check turns a null response into a NullPointerException.
                Intrinsics.checkNotNullExpressionValue(fileUploadToken, "getFileUploadToken(...)");
                return fileUploadToken;
            default:
                GetFileUploadTokenResponse anonymousGetFileUploadToken = (GetFileUploadTokenResponse) ClientCalls.blockingUnaryCall((Channel) stub.channel, UserServiceGrpc.getAnonymousGetFileUploadTokenMethod(), (CallOptions) stub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(anonymousGetFileUploadToken, "anonymousGetFileUploadToken(...)");
                return anonymousGetFileUploadToken;
        }
    }
}
