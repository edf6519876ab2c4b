package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.WaitingCustomerServiceConversationMsgResponse;

/**
 * Builder of WaitingCustomerServiceConversationMsgResponse; the fields are written through the message's own setters.
 */
public final class WaitingConversationMsgResponseBuilder extends MessageLiteBuilder<WaitingCustomerServiceConversationMsgResponse, WaitingConversationMsgResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Needs WaitingCustomerServiceConversationMsgResponse's default instance. The base's cast is
     * unchecked, so a wrong type fails only at a later use.
     */
    public WaitingConversationMsgResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
