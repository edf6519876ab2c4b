package api.grpc.dispatch;

import OooO0o0.OooOoo0_2;

import com.ixbebex.proto.EmailSigninResetPasswordResponse;
import com.ixbebex.proto.EmailSignupSubmitVerifyCodeRequest;
import com.ixbebex.proto.EmailSignupSubmitVerifyCodeResponse;

import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

/**
 * Sends an EmailSignupSubmitVerifyCodeRequest to one of three RPCs; their response types differ,
 * so callers must cast the returned Object by index.
 */
public final class EmailVerifyCodeCall implements o0OOO0O0.OooOO0o_2 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    public final EmailSignupSubmitVerifyCodeRequest request;

    public EmailVerifyCodeCall(EmailSignupSubmitVerifyCodeRequest emailSignupSubmitVerifyCodeRequest, int i) {
        this.methodIndex = i;
        this.request = emailSignupSubmitVerifyCodeRequest;
    }

    @Override // o0OOO0O0.OooOO0o_2
    public final Object invoke(Object obj) {
        int i = this.methodIndex;
        OooOoo0_2 stub = (GlossaryStubFactory) obj;
        // Indexes 0 and 1 return EmailSigninResetPasswordResponse, and any other value returns
        // EmailSignupSubmitVerifyCodeResponse.
        switch (i) {
            case 0:
                EmailSigninResetPasswordResponse accountBindEmailSubmitVerifyCode = (EmailSigninResetPasswordResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) stub.OooO00o, UserServiceGrpc.getAccountBindEmailSubmitVerifyCodeMethod(), (o0O0oOo0.OooO0OO_2) stub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(accountBindEmailSubmitVerifyCode, "accountBindEmailSubmitVerifyCode(...)");
                return accountBindEmailSubmitVerifyCode;
            case 1:
                EmailSigninResetPasswordResponse accountChangePassSubmitVerifyCode = (EmailSigninResetPasswordResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) stub.OooO00o, UserServiceGrpc.getAccountChangePassSubmitVerifyCodeMethod(), (o0O0oOo0.OooO0OO_2) stub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(accountChangePassSubmitVerifyCode, "accountChangePassSubmitVerifyCode(...)");
                return accountChangePassSubmitVerifyCode;
            default:
                EmailSignupSubmitVerifyCodeResponse emailSignupSubmitVerifyCode = (EmailSignupSubmitVerifyCodeResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) stub.OooO00o, UserServiceGrpc.getEmailSignupSubmitVerifyCodeMethod(), (o0O0oOo0.OooO0OO_2) stub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(emailSignupSubmitVerifyCode, "emailSignupSubmitVerifyCode(...)");
                return emailSignupSubmitVerifyCode;
        }
    }
}
