package api.grpc.dispatch;

import OooO0o0.OooOoo0_2;

import com.ixbebex.proto.FeedbackRequest;
import com.ixbebex.proto.FeedbackResponse;

import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

/**
 * Runs one of two UserServiceGrpc feedback RPCs that share FeedbackRequest and FeedbackResponse.
 */
public final class FeedbackCall implements o0OOO0O0.OooOO0o_2 {
    // Selects which RPC invoke() performs.
    public final int methodIndex;
    public final FeedbackRequest request;

    public FeedbackCall(FeedbackRequest feedbackRequest, int i) {
        this.methodIndex = i;
        this.request = feedbackRequest;
    }

    @Override // o0OOO0O0.OooOO0o_2
    public final Object invoke(Object obj) {
        int i = this.methodIndex;
        OooOoo0_2 stub = (GlossaryStubFactory) obj;
        // Index 0 sends userFeedback; any other value sends feedback.
        switch (i) {
            case 0:
                FeedbackResponse userFeedback = (FeedbackResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) stub.OooO00o, UserServiceGrpc.getUserFeedbackMethod(), (o0O0oOo0.OooO0OO_2) stub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(userFeedback, "userFeedback(...)");
                return userFeedback;
            default:
                FeedbackResponse feedback = (FeedbackResponse) o0O0ooOO.OooOO0_2.OooO0O0((o0O0oOo0.OooO0Oo_2) stub.OooO00o, UserServiceGrpc.getFeedbackMethod(), (o0O0oOo0.OooO0OO_2) stub.OooO0O0, this.request);
                o0OOO0O.OooO_2.OooO0Oo(feedback, "feedback(...)");
                return feedback;
        }
    }
}
