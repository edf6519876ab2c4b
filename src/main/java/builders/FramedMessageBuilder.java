/*
 * Builder for PurchaseCoinOrderStatusQueryResponse with no members beyond its constructor, which
 * forwards the default instance to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.PurchaseCoinOrderStatusQueryResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FramedMessageBuilder extends MessageLiteBuilder<PurchaseCoinOrderStatusQueryResponse, FramedMessageBuilder> implements MessageLiteOrBuilder {
    public FramedMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
