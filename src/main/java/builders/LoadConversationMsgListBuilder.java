/*
 * Builder for LoadCustomerServiceConversationMsgListRequest whose only addition is getContext,
 * which UserContextOrBuilderD requires.
 */
package builders;

import com.ixbebex.proto.LoadCustomerServiceConversationMsgListRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class LoadConversationMsgListBuilder extends MessageLiteBuilder<LoadCustomerServiceConversationMsgListRequest, LoadConversationMsgListBuilder> implements UserContextOrBuilderD
{
    public LoadConversationMsgListBuilder(GeneratedMessageLite msg)
    {
        super(msg);
    }

    /**
     * Casts the held instance to the request type and returns that message's context.
     */
    @Override
    public UserContext getContext()
    {
        return ((LoadCustomerServiceConversationMsgListRequest)instance).getContext();
    }
}
