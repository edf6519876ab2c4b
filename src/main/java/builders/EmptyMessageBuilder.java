/*
 * Builder for LoadCustomerServiceConversationMsgListResponse with no members beyond its
 * constructor, so every operation is inherited from MessageLiteBuilder typed to itself.
 */
package builders;

import com.ixbebex.proto.LoadCustomerServiceConversationMsgListResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilder
        extends MessageLiteBuilder<LoadCustomerServiceConversationMsgListResponse, EmptyMessageBuilder>
        implements MessageLiteOrBuilder {

    public EmptyMessageBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
