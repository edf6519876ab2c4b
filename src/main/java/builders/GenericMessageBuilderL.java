/*
 * Builder for GpExpiredPurchaseResponse that declares no setters; its constructor just passes the
 * generated message instance to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.GpExpiredPurchaseResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GenericMessageBuilderL extends MessageLiteBuilder<GpExpiredPurchaseResponse, GenericMessageBuilderL> implements MessageLiteOrBuilder {
    public GenericMessageBuilderL(GeneratedMessageLite instance) {
        super(instance);
    }
}
