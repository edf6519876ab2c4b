/*
 * Builder for GetCustomerServiceConversationRequest that declares no setters; its single added
 * method returns the user context of the wrapped message, as
 * GetCustomerServiceConversationRequestOrBuilder requires.
 */
package builders;

import com.ixbebex.proto.GetCustomerServiceConversationRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code GetCustomerServiceConversationRequest}
 */
public final class GetCustomerServiceConversationRequestBuilder extends MessageLiteBuilder<GetCustomerServiceConversationRequest, GetCustomerServiceConversationRequestBuilder> implements GetCustomerServiceConversationRequestOrBuilder {
    @Override
    public UserContext getContext() {
        // Only reads the instance, so no copy step is needed before it.
        return ((GetCustomerServiceConversationRequest) this.instance).getContext();
    }

    public GetCustomerServiceConversationRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
