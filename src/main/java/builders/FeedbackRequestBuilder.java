/*
 * Builder for FeedbackRequest whose only addition is getContext, which casts the wrapped instance
 * and returns its UserContext; it defines no setters.
 */
package builders;

import com.ixbebex.proto.FeedbackRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class FeedbackRequestBuilder
        extends MessageLiteBuilder<FeedbackRequest, FeedbackRequestBuilder>
        implements FeedbackContextOrBuilder {

    // Implement interface method: getContext()
    @Override
    public UserContext getContext() {
        return ((FeedbackRequest) instance).getContext();
    }

    public FeedbackRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
