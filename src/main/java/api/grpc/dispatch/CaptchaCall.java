/*
 * Packages a GetCaptchaRequest as a Function1 that performs one blocking gRPC unary call over the
 * stub's channel and call options. Index 0 calls getCaptcha and every other index calls the
 * anonymous variant. Both return GetCaptchaResponse.
 */
package api.grpc.dispatch;

import builders.ChannelStub;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.ClientCalls;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.ixbebex.proto.GetCaptchaRequest;
import com.ixbebex.proto.GetCaptchaResponse;

import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

public final class CaptchaCall implements Function1 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    public final GetCaptchaRequest request;

    public CaptchaCall(GetCaptchaRequest getCaptchaRequest, int i) {
        this.methodIndex = i;
        this.request = getCaptchaRequest;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.methodIndex;
        // The argument must be a GlossaryStubFactory; its channel and callOptions fields supply
        // the transport and per-call settings for both branches.
        ChannelStub stub = (GlossaryStubFactory) obj;
        switch (i) {
            case 0:
                GetCaptchaResponse captcha = (GetCaptchaResponse) ClientCalls.blockingUnaryCall((Channel) stub.channel, UserServiceGrpc.getGetCaptchaMethod(), (CallOptions) stub.callOptions, this.request);
                // Kotlin's check throws NullPointerException if the blocking call returned null,
                // so callers never receive null.
                Intrinsics.checkNotNullExpressionValue(captcha, "getCaptcha(...)");
                return captcha;
            default:
                GetCaptchaResponse anonymousGetCaptcha = (GetCaptchaResponse) ClientCalls.blockingUnaryCall((Channel) stub.channel, UserServiceGrpc.getAnonymousGetCaptchaMethod(), (CallOptions) stub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(anonymousGetCaptcha, "anonymousGetCaptcha(...)");
                return anonymousGetCaptcha;
        }
    }
}
