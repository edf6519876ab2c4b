package api.grpc.dispatch;

import OooO0o0.OooOoo0_2;

import com.ixbebex.proto.GetCaptchaRequest;
import com.ixbebex.proto.GetCaptchaResponse;

import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

/**
 * Runs either the signed-in or the anonymous captcha RPC; both return GetCaptchaResponse.
 */
public final class CaptchaCall implements o0OOO0O0.OooOO0o_2 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    public final GetCaptchaRequest request;

    public CaptchaCall(GetCaptchaRequest getCaptchaRequest, int i) {
        this.methodIndex = i;
        this.request = getCaptchaRequest;
    }

    @Override // o0OOO0O0.OooOO0o_2
    public final Object invoke(Object obj) {
        int i = this.methodIndex;
        OooOoo0_2 stub = (GlossaryStubFactory) obj;
        // Only 0 selects getCaptcha; any other index, including negatives, takes
        // anonymousGetCaptcha.
        switch (i) {
            case 0:
                GetCaptchaResponse captcha = (GetCaptchaResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) stub.OooO00o, UserServiceGrpc.getGetCaptchaMethod(), (o0O0oOo0.OooO0OO_2) stub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(captcha, "getCaptcha(...)");
                return captcha;
            default:
                GetCaptchaResponse anonymousGetCaptcha = (GetCaptchaResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) stub.OooO00o, UserServiceGrpc.getAnonymousGetCaptchaMethod(), (o0O0oOo0.OooO0OO_2) stub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(anonymousGetCaptcha, "anonymousGetCaptcha(...)");
                return anonymousGetCaptcha;
        }
    }
}
