/*
 * Builder for OrderInfo that adds no fields or setters, relying wholly on MessageLiteBuilder with
 * itself as the self type.
 */
package builders;

import com.ixbebex.proto.OrderInfo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CoreMessageBuilder
        extends MessageLiteBuilder<OrderInfo, CoreMessageBuilder>
        implements MessageLiteOrBuilder {

    public CoreMessageBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
