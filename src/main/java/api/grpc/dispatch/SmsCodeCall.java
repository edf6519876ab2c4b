package api.grpc.dispatch;

import OooO0o0.OooOoo0_2;

import com.ixbebex.proto.EmptyResponse;
import com.ixbebex.proto.GetSmsCodeRequest;

import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

/**
 * Runs the anonymous or the signed-in SMS code request; both return EmptyResponse.
 */
public final class SmsCodeCall implements o0OOO0O0.OooOO0o_2 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    public final GetSmsCodeRequest request;

    public SmsCodeCall(GetSmsCodeRequest getSmsCodeRequest, int i) {
        this.methodIndex = i;
        this.request = getSmsCodeRequest;
    }

    @Override // o0OOO0O0.OooOO0o_2
    public final Object invoke(Object obj) {
        int i = this.methodIndex;
        OooOoo0_2 stub = (GlossaryStubFactory) obj;
        // Index 0 is the anonymous variant; any other index takes getSmsCode.
        switch (i) {
            case 0:
                EmptyResponse anonymousGetSmsCode = (EmptyResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) stub.OooO00o, UserServiceGrpc.getAnonymousGetSmsCodeMethod(), (o0O0oOo0.OooO0OO_2) stub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(anonymousGetSmsCode, "anonymousGetSmsCode(...)");
                return anonymousGetSmsCode;
            default:
                EmptyResponse smsCode = (EmptyResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) stub.OooO00o, UserServiceGrpc.getGetSmsCodeMethod(), (o0O0oOo0.OooO0OO_2) stub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(smsCode, "getSmsCode(...)");
                return smsCode;
        }
    }
}
