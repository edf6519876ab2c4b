package api.grpc.dispatch;

import OooO0o0.OooOoo0_2;

import com.ixbebex.proto.VerifyCaptchaRequest;
import com.ixbebex.proto.VerifyCaptchaResponse;

import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

/**
 * Runs either the signed-in or the anonymous captcha verification; both share request and response
 * types.
 */
public final class VerifyCaptchaCall implements o0OOO0O0.OooOO0o_2 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    public final VerifyCaptchaRequest request;

    public VerifyCaptchaCall(VerifyCaptchaRequest verifyCaptchaRequest, int i) {
        this.methodIndex = i;
        this.request = verifyCaptchaRequest;
    }

    @Override // o0OOO0O0.OooOO0o_2
    public final Object invoke(Object obj) {
        int i = this.methodIndex;
        OooOoo0_2 stub = (GlossaryStubFactory) obj;
        // Only 0 selects verifyCaptcha; any other index takes anonymousVerifyCaptcha.
        switch (i) {
            case 0:
                VerifyCaptchaResponse verifyCaptcha = (VerifyCaptchaResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) stub.OooO00o, UserServiceGrpc.getVerifyCaptchaMethod(), (o0O0oOo0.OooO0OO_2) stub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(verifyCaptcha, "verifyCaptcha(...)");
                return verifyCaptcha;
            default:
                VerifyCaptchaResponse anonymousVerifyCaptcha = (VerifyCaptchaResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) stub.OooO00o, UserServiceGrpc.getAnonymousVerifyCaptchaMethod(), (o0O0oOo0.OooO0OO_2) stub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(anonymousVerifyCaptcha, "anonymousVerifyCaptcha(...)");
                return anonymousVerifyCaptcha;
        }
    }
}
