/*
 * Builder for CustomerServiceConversationMsg with no accessors or setters of its own, only the
 * base builder behavior.
 */
package builders;

import com.ixbebex.proto.CustomerServiceConversationMsg;

import com.google.protobuf.GeneratedMessageLite;

public final class PlainMessageBuilder extends MessageLiteBuilder<CustomerServiceConversationMsg, PlainMessageBuilder> implements PlainMessageOrBuilder {
    public PlainMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
