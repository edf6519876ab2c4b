/*
 * Wraps one AddPointsRequest as a Kotlin Function1 that, given a channel-holding stub, makes a
 * blocking gRPC unary call and returns the non-null response. The int passed at construction picks
 * between two UserService methods that take the same request type, so one class serves both.
 */
package api.grpc.dispatch;

import builders.ChannelStub;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.ClientCalls;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.ixbebex.proto.AddPointsRequest;
import com.ixbebex.proto.AddPointsResponse;
import com.ixbebex.proto.AnonymousAddPointsResponse;

import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

public final class AddPointsCall implements Function1 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    /**
     * Sent unchanged to whichever RPC methodIndex selects.
     */
    public final AddPointsRequest request;

    public AddPointsCall(AddPointsRequest addPointsRequest, int i) {
        this.methodIndex = i;
        this.request = addPointsRequest;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.methodIndex;
        // The cast runs before the switch, so an argument of any other type throws
        // ClassCastException before any RPC is made.
        ChannelStub stub = (GlossaryStubFactory) obj;
        switch (i) {
            case 0:
                AddPointsResponse addPoints = (AddPointsResponse) ClientCalls.blockingUnaryCall((Channel) stub.channel, UserServiceGrpc.getAddPointsMethod(), (CallOptions) stub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(addPoints, "addPoints(...)");
                return addPoints;
            // Any index other than 0, for example 1, 7 or -1, lands here.
            default:
                AnonymousAddPointsResponse anonymousAddPoints = (AnonymousAddPointsResponse) ClientCalls.blockingUnaryCall((Channel) stub.channel, UserServiceGrpc.getAnonymousAddPointsMethod(), (CallOptions) stub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(anonymousAddPoints, "anonymousAddPoints(...)");
                return anonymousAddPoints;
        }
    }
}
