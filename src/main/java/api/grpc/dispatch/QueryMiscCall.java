package api.grpc.dispatch;

import OooO0o0.OooOoo0_2;

import com.ixbebex.proto.EmptyRequest;
import com.ixbebex.proto.GetLLMTransEngineConfigResponse;
import com.ixbebex.proto.QueryDeviceHasSignupAccountResponse;
import com.ixbebex.proto.QueryPackageDefinitionsResponse;
import com.ixbebex.proto.QueryProPricesResponse;
import com.ixbebex.proto.QueryRemainingResponse;
import com.ixbebex.proto.QueryVipDailyCyreRelTimesResponse;

import builders.IntentFilterWrapperA;
import builders.TransServiceGrpc;
import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

/**
 * Runs one of six RPCs that all take an EmptyRequest, chosen by methodIndex; indexes 0 to 2 go to
 * TransServiceGrpc methods and the rest to UserServiceGrpc methods.
 */
public final class QueryMiscCall implements o0OOO0O0.OooOO0o_2 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    /**
     * Sent unchanged as the request message of whichever RPC is chosen.
     */
    public final EmptyRequest request;

    public QueryMiscCall(EmptyRequest emptyRequest, int i) {
        this.methodIndex = i;
        this.request = emptyRequest;
    }

    @Override // o0OOO0O0.OooOO0o_2
    public final Object invoke(Object obj) {
        // Any index above 4, or a negative one, falls to the default branch and queries package
        // definitions.
        switch (this.methodIndex) {
            case 0:
                // The argument must match the service the index selects: cases 0 to 2 cast to
                // IntentFilterWrapperA, and any other stub type throws ClassCastException here.
                OooOoo0_2 remainingStub = (IntentFilterWrapperA) obj;
                // The stub's OooO00o and OooO0O0 fields are passed with the method descriptor and
                // the request; the result is cast to that method's response type.
                QueryRemainingResponse queryRemaining = (QueryRemainingResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) remainingStub.OooO00o, TransServiceGrpc.getQueryRemainingMethod(), (o0O0oOo0.OooO0OO_2) remainingStub.OooO0O0, this.request);
                // Passes the response with the name of the call, so a failure here names the RPC
                // that produced it.
                o0OOO0O.OooO_2.OooO0Oo(queryRemaining, "queryRemaining(...)");
                return queryRemaining;
            case 1:
                OooOoo0_2 vipTimesStub = (IntentFilterWrapperA) obj;
                QueryVipDailyCyreRelTimesResponse queryVipDailyCyreRelTimes = (QueryVipDailyCyreRelTimesResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) vipTimesStub.OooO00o, TransServiceGrpc.getQueryVipDailyCyreRelTimesMethod(), (o0O0oOo0.OooO0OO_2) vipTimesStub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(queryVipDailyCyreRelTimes, "queryVipDailyCyreRelTimes(...)");
                return queryVipDailyCyreRelTimes;
            case 2:
                OooOoo0_2 engineConfigStub = (IntentFilterWrapperA) obj;
                GetLLMTransEngineConfigResponse llmTransEngineConfig = (GetLLMTransEngineConfigResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) engineConfigStub.OooO00o, TransServiceGrpc.getGetLLMTransEngineConfigMethod(), (o0O0oOo0.OooO0OO_2) engineConfigStub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(llmTransEngineConfig, "getLLMTransEngineConfig(...)");
                return llmTransEngineConfig;
            case 3:
                // From case 3 on, the stub must be a GlossaryStubFactory.
                OooOoo0_2 pricesStub = (GlossaryStubFactory) obj;
                QueryProPricesResponse queryProPrices = (QueryProPricesResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) pricesStub.OooO00o, UserServiceGrpc.getQueryProPricesMethod(), (o0O0oOo0.OooO0OO_2) pricesStub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(queryProPrices, "queryProPrices(...)");
                return queryProPrices;
            case 4:
                OooOoo0_2 signupStub = (GlossaryStubFactory) obj;
                QueryDeviceHasSignupAccountResponse queryDeviceHasSignupAccount = (QueryDeviceHasSignupAccountResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) signupStub.OooO00o, UserServiceGrpc.getQueryDeviceHasSignupAccountMethod(), (o0O0oOo0.OooO0OO_2) signupStub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(queryDeviceHasSignupAccount, "queryDeviceHasSignupAccount(...)");
                return queryDeviceHasSignupAccount;
            default:
                OooOoo0_2 packagesStub = (GlossaryStubFactory) obj;
                QueryPackageDefinitionsResponse queryPackageDefinitions = (QueryPackageDefinitionsResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) packagesStub.OooO00o, UserServiceGrpc.getQueryPackageDefinitionsMethod(), (o0O0oOo0.OooO0OO_2) packagesStub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(queryPackageDefinitions, "queryPackageDefinitions(...)");
                return queryPackageDefinitions;
        }
    }
}
