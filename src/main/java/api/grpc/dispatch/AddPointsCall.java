package api.grpc.dispatch;

import OooO0o0.OooOoo0_2;

import com.ixbebex.proto.AddPointsRequest;
import com.ixbebex.proto.AddPointsResponse;
import com.ixbebex.proto.AnonymousAddPointsResponse;

import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

/**
 * Sends an AddPointsRequest to one of two RPCs whose response types differ by index.
 */
public final class AddPointsCall implements o0OOO0O0.OooOO0o_2 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    public final AddPointsRequest request;

    public AddPointsCall(AddPointsRequest addPointsRequest, int i) {
        this.methodIndex = i;
        this.request = addPointsRequest;
    }

    @Override // o0OOO0O0.OooOO0o_2
    public final Object invoke(Object obj) {
        int i = this.methodIndex;
        OooOoo0_2 stub = (GlossaryStubFactory) obj;
        // Index 0 returns AddPointsResponse; any other index returns AnonymousAddPointsResponse,
        // so callers must cast by index.
        switch (i) {
            case 0:
                AddPointsResponse addPoints = (AddPointsResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) stub.OooO00o, UserServiceGrpc.getAddPointsMethod(), (o0O0oOo0.OooO0OO_2) stub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(addPoints, "addPoints(...)");
                return addPoints;
            default:
                AnonymousAddPointsResponse anonymousAddPoints = (AnonymousAddPointsResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) stub.OooO00o, UserServiceGrpc.getAnonymousAddPointsMethod(), (o0O0oOo0.OooO0OO_2) stub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(anonymousAddPoints, "anonymousAddPoints(...)");
                return anonymousAddPoints;
        }
    }
}
