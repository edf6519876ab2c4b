/*
 * Turns an EmailSignupSubmitVerifyCodeRequest into a Function1 that submits it through one of
 * three UserService RPCs with a blocking unary call. The stub's channel and call options carry
 * every call. The index fixed at construction decides which method runs, and therefore which
 * response type comes back.
 */
package api.grpc.dispatch;

import builders.ChannelStub;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.ClientCalls;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.ixbebex.proto.EmailSigninResetPasswordResponse;
import com.ixbebex.proto.EmailSignupSubmitVerifyCodeRequest;
import com.ixbebex.proto.EmailSignupSubmitVerifyCodeResponse;

import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

public final class EmailVerifyCodeCall implements Function1 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    /**
     * This one request type feeds all three RPCs, including the bind-email and change-password
     * ones.
     */
    public final EmailSignupSubmitVerifyCodeRequest request;

    public EmailVerifyCodeCall(EmailSignupSubmitVerifyCodeRequest emailSignupSubmitVerifyCodeRequest, int i) {
        this.methodIndex = i;
        this.request = emailSignupSubmitVerifyCodeRequest;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.methodIndex;
        ChannelStub stub = (GlossaryStubFactory) obj;
        switch (i) {
            // Indexes 0 and 1 both return EmailSigninResetPasswordResponse, so a caller casting
            // the Object result must know which index it built the call with.
            case 0:
                EmailSigninResetPasswordResponse accountBindEmailSubmitVerifyCode = (EmailSigninResetPasswordResponse) ClientCalls.blockingUnaryCall((Channel) stub.channel, UserServiceGrpc.getAccountBindEmailSubmitVerifyCodeMethod(), (CallOptions) stub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(accountBindEmailSubmitVerifyCode, "accountBindEmailSubmitVerifyCode(...)");
                return accountBindEmailSubmitVerifyCode;
            case 1:
                EmailSigninResetPasswordResponse accountChangePassSubmitVerifyCode = (EmailSigninResetPasswordResponse) ClientCalls.blockingUnaryCall((Channel) stub.channel, UserServiceGrpc.getAccountChangePassSubmitVerifyCodeMethod(), (CallOptions) stub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(accountChangePassSubmitVerifyCode, "accountChangePassSubmitVerifyCode(...)");
                return accountChangePassSubmitVerifyCode;
            // Every index other than 0 and 1, for example 2 or -1, performs the email signup
            // submission and yields EmailSignupSubmitVerifyCodeResponse.
            default:
                EmailSignupSubmitVerifyCodeResponse emailSignupSubmitVerifyCode = (EmailSignupSubmitVerifyCodeResponse) ClientCalls.blockingUnaryCall((Channel) stub.channel, UserServiceGrpc.getEmailSignupSubmitVerifyCodeMethod(), (CallOptions) stub.callOptions, this.request);
                // Throws NullPointerException if the call returned null, rather than passing null
                // upward.
                Intrinsics.checkNotNullExpressionValue(emailSignupSubmitVerifyCode, "emailSignupSubmitVerifyCode(...)");
                return emailSignupSubmitVerifyCode;
        }
    }
}
