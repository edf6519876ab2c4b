/*
 * Builder for NewPurchaseOrderResponse with no setters; its constructor forwards the default
 * instance to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.NewPurchaseOrderResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OpenMessageBuilder extends MessageLiteBuilder<NewPurchaseOrderResponse, OpenMessageBuilder> implements MessageLiteOrBuilder {
    public OpenMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
