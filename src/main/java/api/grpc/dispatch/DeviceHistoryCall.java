package api.grpc.dispatch;

import OooO0o0.OooOoo0_2;

import com.ixbebex.proto.EmptySignRequest;
import com.ixbebex.proto.QueryDeviceHistoryResponse;
import com.ixbebex.proto.QueryUserGlossaryListResponse;

import builders.IntentFilterWrapperC;
import builders.UserGlossaryServiceGrpc;
import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

/**
 * Sends one EmptySignRequest to either a UserServiceGrpc or a UserGlossaryServiceGrpc method, each
 * needing its own stub type.
 */
public final class DeviceHistoryCall implements o0OOO0O0.OooOO0o_2 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    public final EmptySignRequest request;

    public DeviceHistoryCall(EmptySignRequest emptySignRequest, int i) {
        this.methodIndex = i;
        this.request = emptySignRequest;
    }

    @Override // o0OOO0O0.OooOO0o_2
    public final Object invoke(Object obj) {
        // The stub is cast inside each branch because the two services expect different stub
        // classes.
        switch (this.methodIndex) {
            case 0:
                // Index 0 needs a GlossaryStubFactory; any other stub type throws
                // ClassCastException.
                OooOoo0_2 historyStub = (GlossaryStubFactory) obj;
                QueryDeviceHistoryResponse queryDeviceHistory = (QueryDeviceHistoryResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) historyStub.OooO00o, UserServiceGrpc.getQueryDeviceHistoryMethod(), (o0O0oOo0.OooO0OO_2) historyStub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(queryDeviceHistory, "queryDeviceHistory(...)");
                return queryDeviceHistory;
            default:
                // Any index other than 0 needs an IntentFilterWrapperC and calls the glossary
                // service's getQueryList method.
                OooOoo0_2 glossaryStub = (IntentFilterWrapperC) obj;
                QueryUserGlossaryListResponse queryUserGlossaryList = (QueryUserGlossaryListResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) glossaryStub.OooO00o, UserGlossaryServiceGrpc.getQueryListMethod(), (o0O0oOo0.OooO0OO_2) glossaryStub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(queryUserGlossaryList, "queryUserGlossaryList(...)");
                return queryUserGlossaryList;
        }
    }
}
