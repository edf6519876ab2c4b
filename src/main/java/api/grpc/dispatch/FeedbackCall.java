/*
 * Holds a FeedbackRequest and, when invoked with a GlossaryStubFactory, sends it over that stub's
 * channel through one of two UserService feedback RPCs as a blocking unary call. Both methods
 * return FeedbackResponse, so the result type does not depend on the index.
 */
package api.grpc.dispatch;

import builders.ChannelStub;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.ClientCalls;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.ixbebex.proto.FeedbackRequest;
import com.ixbebex.proto.FeedbackResponse;

import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

public final class FeedbackCall implements Function1 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    public final FeedbackRequest request;

    public FeedbackCall(FeedbackRequest feedbackRequest, int i) {
        this.methodIndex = i;
        this.request = feedbackRequest;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The call blocks the invoking thread until the server answers, and gRPC failures surface
        // as exceptions thrown out of invoke.
        int i = this.methodIndex;
        ChannelStub stub = (GlossaryStubFactory) obj;
        switch (i) {
            case 0:
                FeedbackResponse userFeedback = (FeedbackResponse) ClientCalls.blockingUnaryCall((Channel) stub.channel, UserServiceGrpc.getUserFeedbackMethod(), (CallOptions) stub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(userFeedback, "userFeedback(...)");
                return userFeedback;
            // Index 0 selects userFeedback; 1, 2 or any other value selects the plain feedback
            // method.
            default:
                FeedbackResponse feedback = (FeedbackResponse) ClientCalls.blockingUnaryCall((Channel) stub.channel, UserServiceGrpc.getFeedbackMethod(), (CallOptions) stub.callOptions, this.request);
                Intrinsics.checkNotNullExpressionValue(feedback, "feedback(...)");
                return feedback;
        }
    }
}
