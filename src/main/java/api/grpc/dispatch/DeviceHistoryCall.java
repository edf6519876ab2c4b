/*
 * Binds an EmptySignRequest to one of two RPCs on different services and runs it as a blocking
 * gRPC unary call when invoked with a stub. Unlike most calls here, the stub type depends on the
 * index: 0 expects a GlossaryStubFactory for UserService, and any other value expects an
 * IntentFilterWrapperC for UserGlossaryService.
 */
package api.grpc.dispatch;

import builders.ChannelStub;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.ClientCalls;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.ixbebex.proto.EmptySignRequest;
import com.ixbebex.proto.QueryDeviceHistoryResponse;
import com.ixbebex.proto.QueryUserGlossaryListResponse;

import builders.IntentFilterWrapperC;
import builders.UserGlossaryServiceGrpc;
import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

public final class DeviceHistoryCall implements Function1 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    public final EmptySignRequest request;

    public DeviceHistoryCall(EmptySignRequest emptySignRequest, int i) {
        this.methodIndex = i;
        this.request = emptySignRequest;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The cast happens inside each branch, so an argument that is not the stub type the chosen
        // branch expects throws ClassCastException there.
        switch (this.methodIndex) {
            case 0:
                ChannelStub historyStub = (GlossaryStubFactory) obj;
                QueryDeviceHistoryResponse queryDeviceHistory = (QueryDeviceHistoryResponse) ClientCalls.blockingUnaryCall((Channel) historyStub.channel, UserServiceGrpc.getQueryDeviceHistoryMethod(), (CallOptions) historyStub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(queryDeviceHistory, "queryDeviceHistory(...)");
                return queryDeviceHistory;
            default:
                // Reached for every index except 0; the same request object is sent to the
                // glossary list query.
                ChannelStub glossaryStub = (IntentFilterWrapperC) obj;
                QueryUserGlossaryListResponse queryUserGlossaryList = (QueryUserGlossaryListResponse) ClientCalls.blockingUnaryCall((Channel) glossaryStub.channel, UserGlossaryServiceGrpc.getQueryListMethod(), (CallOptions) glossaryStub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(queryUserGlossaryList, "queryUserGlossaryList(...)");
                return queryUserGlossaryList;
        }
    }
}
