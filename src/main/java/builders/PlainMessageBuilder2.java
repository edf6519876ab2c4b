/*
 * Builder for GetCustomerServiceConversationResponse that declares no setters; its constructor
 * only passes the generated message to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.GetCustomerServiceConversationResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlainMessageBuilder2 extends MessageLiteBuilder<GetCustomerServiceConversationResponse, PlainMessageBuilder2> implements MessageLiteOrBuilder {
    public PlainMessageBuilder2(GeneratedMessageLite instance) {
        super(instance);
    }
}
