/*
 * Builder for WaitingCustomerServiceConversationMsgRequest whose only addition is getContext,
 * reading the UserContext from the wrapped instance.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.ixbebex.proto.WaitingCustomerServiceConversationMsgRequest;
import com.google.protobuf.GeneratedMessageLite;

public final class WaitingConversationMsgRequestBuilder
        extends MessageLiteBuilder<WaitingCustomerServiceConversationMsgRequest, WaitingConversationMsgRequestBuilder>
        implements ConversationContextOrBuilder {

    // Implement interface method: getContext()
    @Override
    public UserContext getContext() {
        // The cast assumes the constructor received a
        // WaitingCustomerServiceConversationMsgRequest; any other message type fails here with
        // ClassCastException.
        return ((WaitingCustomerServiceConversationMsgRequest) instance).getContext();
    }

    public WaitingConversationMsgRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
