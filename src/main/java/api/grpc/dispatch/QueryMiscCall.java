/*
 * Bundles an EmptyRequest with an index that chooses among six parameterless query RPCs on two
 * services, each made as a blocking gRPC unary call. Indexes 0 to 2 go to TransService and cast
 * the argument to IntentFilterWrapperA. Index 3, index 4 and every other value go to UserService
 * and cast it to GlossaryStubFactory. Each branch reads its stub's channel and call options and
 * returns a different response type. The caller must therefore match both the stub it passes and
 * the cast it applies to the result with the index it chose.
 */
package api.grpc.dispatch;

import builders.ChannelStub;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.ClientCalls;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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

public final class QueryMiscCall implements Function1 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    /**
     * This one EmptyRequest is sent unchanged to whichever of the six RPCs runs.
     */
    public final EmptyRequest request;

    public QueryMiscCall(EmptyRequest emptyRequest, int i) {
        this.methodIndex = i;
        this.request = emptyRequest;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Each branch casts the argument on its own, so an argument that is not the stub type that
        // branch expects throws ClassCastException inside it.
        switch (this.methodIndex) {
            case 0:
                ChannelStub remainingStub = (IntentFilterWrapperA) obj;
                QueryRemainingResponse queryRemaining = (QueryRemainingResponse) ClientCalls.blockingUnaryCall((Channel) remainingStub.channel, TransServiceGrpc.getQueryRemainingMethod(), (CallOptions) remainingStub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(queryRemaining, "queryRemaining(...)");
                return queryRemaining;
            // Indexes 1 and 2 cast to the same TransService stub type as index 0 and differ only
            // in method descriptor and response class.
            case 1:
                ChannelStub vipTimesStub = (IntentFilterWrapperA) obj;
                QueryVipDailyCyreRelTimesResponse queryVipDailyCyreRelTimes = (QueryVipDailyCyreRelTimesResponse) ClientCalls.blockingUnaryCall((Channel) vipTimesStub.channel, TransServiceGrpc.getQueryVipDailyCyreRelTimesMethod(), (CallOptions) vipTimesStub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(queryVipDailyCyreRelTimes, "queryVipDailyCyreRelTimes(...)");
                return queryVipDailyCyreRelTimes;
            case 2:
                ChannelStub engineConfigStub = (IntentFilterWrapperA) obj;
                GetLLMTransEngineConfigResponse llmTransEngineConfig = (GetLLMTransEngineConfigResponse) ClientCalls.blockingUnaryCall((Channel) engineConfigStub.channel, TransServiceGrpc.getGetLLMTransEngineConfigMethod(), (CallOptions) engineConfigStub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(llmTransEngineConfig, "getLLMTransEngineConfig(...)");
                return llmTransEngineConfig;
            // From here on the UserService methods take over, so the argument must be a
            // GlossaryStubFactory.
            case 3:
                ChannelStub pricesStub = (GlossaryStubFactory) obj;
                QueryProPricesResponse queryProPrices = (QueryProPricesResponse) ClientCalls.blockingUnaryCall((Channel) pricesStub.channel, UserServiceGrpc.getQueryProPricesMethod(), (CallOptions) pricesStub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(queryProPrices, "queryProPrices(...)");
                return queryProPrices;
            case 4:
                ChannelStub signupStub = (GlossaryStubFactory) obj;
                QueryDeviceHasSignupAccountResponse queryDeviceHasSignupAccount = (QueryDeviceHasSignupAccountResponse) ClientCalls.blockingUnaryCall((Channel) signupStub.channel, UserServiceGrpc.getQueryDeviceHasSignupAccountMethod(), (CallOptions) signupStub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(queryDeviceHasSignupAccount, "queryDeviceHasSignupAccount(...)");
                return queryDeviceHasSignupAccount;
            // Index 5 and any value outside 0 to 4, including negatives, reach the package
            // definitions query.
            default:
                ChannelStub packagesStub = (GlossaryStubFactory) obj;
                QueryPackageDefinitionsResponse queryPackageDefinitions = (QueryPackageDefinitionsResponse) ClientCalls.blockingUnaryCall((Channel) packagesStub.channel, UserServiceGrpc.getQueryPackageDefinitionsMethod(), (CallOptions) packagesStub.callOptions, this.request);
                // Every branch ends with a Kotlin not-null check, so a null response throws
                // NullPointerException instead of being returned.
                Intrinsics.checkNotNullExpressionValue(queryPackageDefinitions, "queryPackageDefinitions(...)");
                return queryPackageDefinitions;
        }
    }
}
