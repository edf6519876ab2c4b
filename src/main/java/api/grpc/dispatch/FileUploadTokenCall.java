package api.grpc.dispatch;

import OooO0o0.OooOoo0_2;

import com.ixbebex.proto.GetFileUploadTokenRequest;
import com.ixbebex.proto.GetFileUploadTokenResponse;

import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

/**
 * Runs either the signed-in or the anonymous upload-token RPC on the same request type.
 */
public final class FileUploadTokenCall implements o0OOO0O0.OooOO0o_2 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    public final GetFileUploadTokenRequest request;

    public FileUploadTokenCall(GetFileUploadTokenRequest getFileUploadTokenRequest, int i) {
        this.methodIndex = i;
        this.request = getFileUploadTokenRequest;
    }

    @Override // o0OOO0O0.OooOO0o_2
    public final Object invoke(Object obj) {
        int i = this.methodIndex;
        // The cast runs before the switch, so a stub of the wrong type fails for both indexes.
        OooOoo0_2 stub = (GlossaryStubFactory) obj;
        // Only 0 selects getFileUploadToken; every other value, including negatives, takes the
        // anonymous RPC.
        switch (i) {
            case 0:
                GetFileUploadTokenResponse fileUploadToken = (GetFileUploadTokenResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) stub.OooO00o, UserServiceGrpc.getGetFileUploadTokenMethod(), (o0O0oOo0.OooO0OO_2) stub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(fileUploadToken, "getFileUploadToken(...)");
                return fileUploadToken;
            default:
                GetFileUploadTokenResponse anonymousGetFileUploadToken = (GetFileUploadTokenResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) stub.OooO00o, UserServiceGrpc.getAnonymousGetFileUploadTokenMethod(), (o0O0oOo0.OooO0OO_2) stub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(anonymousGetFileUploadToken, "anonymousGetFileUploadToken(...)");
                return anonymousGetFileUploadToken;
        }
    }
}
