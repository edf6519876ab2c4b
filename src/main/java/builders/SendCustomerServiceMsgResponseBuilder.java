package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.SendCustomerServiceConversationMsgResponse;

/**
 * Builder of SendCustomerServiceConversationMsgResponse; the fields are written through the message's own setters.
 */
public final class SendCustomerServiceMsgResponseBuilder extends MessageLiteBuilder<SendCustomerServiceConversationMsgResponse, SendCustomerServiceMsgResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Needs SendCustomerServiceConversationMsgResponse's default instance. The base casts it
     * unchecked, so a mismatch shows up only later as a ClassCastException.
     */
    public SendCustomerServiceMsgResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
