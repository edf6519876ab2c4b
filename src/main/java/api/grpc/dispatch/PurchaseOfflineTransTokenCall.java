/*
 * Sends a PurchaseOfflineTransTokenRequest through one of two UserService RPCs as a blocking gRPC
 * unary call, using the channel and call options of the stub passed to invoke. Both methods return
 * PurchaseOfflineTransTokenResponse. The index mapping is the reverse of several sibling calls: 0
 * selects the anonymous method and anything else selects the regular one.
 */
package api.grpc.dispatch;

import builders.ChannelStub;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.ClientCalls;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.ixbebex.proto.PurchaseOfflineTransTokenRequest;
import com.ixbebex.proto.PurchaseOfflineTransTokenResponse;

import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

public final class PurchaseOfflineTransTokenCall implements Function1 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    public final PurchaseOfflineTransTokenRequest request;

    /**
     * The int is stored as given with no range check; invoke treats only 0 specially.
     */
    public PurchaseOfflineTransTokenCall(PurchaseOfflineTransTokenRequest purchaseOfflineTransTokenRequest, int i) {
        this.methodIndex = i;
        this.request = purchaseOfflineTransTokenRequest;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.methodIndex;
        ChannelStub stub = (GlossaryStubFactory) obj;
        switch (i) {
            case 0:
                PurchaseOfflineTransTokenResponse anonymousPurchaseOfflineTransToken = (PurchaseOfflineTransTokenResponse) ClientCalls.blockingUnaryCall((Channel) stub.channel, UserServiceGrpc.getAnonymousPurchaseOfflineTransTokenMethod(), (CallOptions) stub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(anonymousPurchaseOfflineTransToken, "anonymousPurchaseOfflineTransToken(...)");
                return anonymousPurchaseOfflineTransToken;
            // For example, indexes 1, 3 and -1 all reach purchaseOfflineTransToken.
            default:
                PurchaseOfflineTransTokenResponse purchaseOfflineTransToken = (PurchaseOfflineTransTokenResponse) ClientCalls.blockingUnaryCall((Channel) stub.channel, UserServiceGrpc.getPurchaseOfflineTransTokenMethod(), (CallOptions) stub.callOptions, this.request);
                // A null response makes this throw NullPointerException instead of returning.
                Intrinsics.checkNotNullExpressionValue(purchaseOfflineTransToken, "purchaseOfflineTransToken(...)");
                return purchaseOfflineTransToken;
        }
    }
}
