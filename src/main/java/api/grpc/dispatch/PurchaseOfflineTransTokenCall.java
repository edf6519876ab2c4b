package api.grpc.dispatch;

import OooO0o0.OooOoo0_2;

import com.ixbebex.proto.PurchaseOfflineTransTokenRequest;
import com.ixbebex.proto.PurchaseOfflineTransTokenResponse;

import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

/**
 * Runs one of two offline trans token purchase RPCs that share request and response types.
 */
public final class PurchaseOfflineTransTokenCall implements o0OOO0O0.OooOO0o_2 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    public final PurchaseOfflineTransTokenRequest request;

    public PurchaseOfflineTransTokenCall(PurchaseOfflineTransTokenRequest purchaseOfflineTransTokenRequest, int i) {
        this.methodIndex = i;
        this.request = purchaseOfflineTransTokenRequest;
    }

    @Override // o0OOO0O0.OooOO0o_2
    public final Object invoke(Object obj) {
        int i = this.methodIndex;
        OooOoo0_2 stub = (GlossaryStubFactory) obj;
        // Here index 0 is the anonymous variant, the reverse of CaptchaCall and
        // FileUploadTokenCall; any other index sends the signed-in purchase.
        switch (i) {
            case 0:
                PurchaseOfflineTransTokenResponse anonymousPurchaseOfflineTransToken = (PurchaseOfflineTransTokenResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) stub.OooO00o, UserServiceGrpc.getAnonymousPurchaseOfflineTransTokenMethod(), (o0O0oOo0.OooO0OO_2) stub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(anonymousPurchaseOfflineTransToken, "anonymousPurchaseOfflineTransToken(...)");
                return anonymousPurchaseOfflineTransToken;
            default:
                PurchaseOfflineTransTokenResponse purchaseOfflineTransToken = (PurchaseOfflineTransTokenResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) stub.OooO00o, UserServiceGrpc.getPurchaseOfflineTransTokenMethod(), (o0O0oOo0.OooO0OO_2) stub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(purchaseOfflineTransToken, "purchaseOfflineTransToken(...)");
                return purchaseOfflineTransToken;
        }
    }
}
