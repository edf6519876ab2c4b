/*
 * A builder for SendCustomerServiceConversationMsgRequest that adds one reader, which casts the
 * held instance and returns its UserContext for the ContextOrBuilder view.
 */
package builders;

import com.ixbebex.proto.SendCustomerServiceConversationMsgRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class SendCustomerServiceMsgBuilder extends MessageLiteBuilder<SendCustomerServiceConversationMsgRequest, SendCustomerServiceMsgBuilder> implements ContextOrBuilder {
    public SendCustomerServiceMsgBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    @Override
    public UserContext getContext() {
        return ((SendCustomerServiceConversationMsgRequest) this.instance).getContext();
    }
}
