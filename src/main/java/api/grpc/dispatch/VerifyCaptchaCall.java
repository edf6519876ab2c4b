/*
 * Binds a VerifyCaptchaRequest to one of two UserService verification RPCs and, on invoke, runs it
 * as a blocking gRPC unary call over the given GlossaryStubFactory's channel and call options.
 * Both paths return VerifyCaptchaResponse.
 */
package api.grpc.dispatch;

import builders.ChannelStub;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.ClientCalls;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.ixbebex.proto.VerifyCaptchaRequest;
import com.ixbebex.proto.VerifyCaptchaResponse;

import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

public final class VerifyCaptchaCall implements Function1 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    /**
     * Sent as it is by whichever branch runs; invoke never modifies it.
     */
    public final VerifyCaptchaRequest request;

    public VerifyCaptchaCall(VerifyCaptchaRequest verifyCaptchaRequest, int i) {
        this.methodIndex = i;
        this.request = verifyCaptchaRequest;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.methodIndex;
        // Cast once before the switch, so both branches share the same stub, and a wrong argument
        // type fails before any network call.
        ChannelStub stub = (GlossaryStubFactory) obj;
        switch (i) {
            case 0:
                VerifyCaptchaResponse verifyCaptcha = (VerifyCaptchaResponse) ClientCalls.blockingUnaryCall((Channel) stub.channel, UserServiceGrpc.getVerifyCaptchaMethod(), (CallOptions) stub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(verifyCaptcha, "verifyCaptcha(...)");
                return verifyCaptcha;
            // Any index but 0, such as 1 or -3, uses the anonymous verification method.
            default:
                VerifyCaptchaResponse anonymousVerifyCaptcha = (VerifyCaptchaResponse) ClientCalls.blockingUnaryCall((Channel) stub.channel, UserServiceGrpc.getAnonymousVerifyCaptchaMethod(), (CallOptions) stub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(anonymousVerifyCaptcha, "anonymousVerifyCaptcha(...)");
                return anonymousVerifyCaptcha;
        }
    }
}
