/*
 * Builder for OrderStatusQueryResponse that adds nothing to MessageLiteBuilder beyond forwarding
 * the default instance.
 */
package builders;

import com.ixbebex.proto.OrderStatusQueryResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PinnedMessageBuilder extends MessageLiteBuilder<OrderStatusQueryResponse, PinnedMessageBuilder> implements MessageLiteOrBuilder {
    public PinnedMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
