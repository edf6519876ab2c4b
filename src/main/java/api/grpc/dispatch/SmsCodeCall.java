/*
 * Wraps a GetSmsCodeRequest as a Function1 that, given a GlossaryStubFactory, requests an SMS code
 * through one of two UserService RPCs with a blocking gRPC unary call. Both return EmptyResponse,
 * so callers can cast the result without knowing the index.
 */
package api.grpc.dispatch;

import builders.ChannelStub;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.ClientCalls;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.ixbebex.proto.EmptyResponse;
import com.ixbebex.proto.GetSmsCodeRequest;

import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

public final class SmsCodeCall implements Function1 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    public final GetSmsCodeRequest request;

    public SmsCodeCall(GetSmsCodeRequest getSmsCodeRequest, int i) {
        this.methodIndex = i;
        this.request = getSmsCodeRequest;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.methodIndex;
        // The argument is cast once before the switch, so a wrong type throws ClassCastException
        // before either RPC is sent.
        ChannelStub stub = (GlossaryStubFactory) obj;
        switch (i) {
            // Index 0 is the anonymous method here; 1 or any other value takes the getSmsCode
            // branch.
            case 0:
                EmptyResponse anonymousGetSmsCode = (EmptyResponse) ClientCalls.blockingUnaryCall((Channel) stub.channel, UserServiceGrpc.getAnonymousGetSmsCodeMethod(), (CallOptions) stub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(anonymousGetSmsCode, "anonymousGetSmsCode(...)");
                return anonymousGetSmsCode;
            default:
                EmptyResponse smsCode = (EmptyResponse) ClientCalls.blockingUnaryCall((Channel) stub.channel, UserServiceGrpc.getGetSmsCodeMethod(), (CallOptions) stub.callOptions, this.request);
                // A null response throws NullPointerException from Kotlin's check rather than
                // being returned.
                Intrinsics.checkNotNullExpressionValue(smsCode, "getSmsCode(...)");
                return smsCode;
        }
    }
}
