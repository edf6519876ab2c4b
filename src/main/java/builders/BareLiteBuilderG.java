/*
 * A typed builder for TransResponse with no accessors or setters of its own; its whole behaviour
 * comes from MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.TransResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BareLiteBuilderG extends MessageLiteBuilder<TransResponse, BareLiteBuilderG> implements MessageLiteOrBuilder {
    public BareLiteBuilderG(GeneratedMessageLite lite) {
        super(lite);
    }
}
