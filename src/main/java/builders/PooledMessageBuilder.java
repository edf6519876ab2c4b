/*
 * Builder for PurchaseOfflineTransTokenResponse with no setters of its own; its constructor hands
 * the default instance to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.PurchaseOfflineTransTokenResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PooledMessageBuilder extends MessageLiteBuilder<PurchaseOfflineTransTokenResponse, PooledMessageBuilder> implements MessageLiteOrBuilder {
    public PooledMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
