/*
 * Builder for GpPurchaseResponse that adds nothing to MessageLiteBuilder beyond passing up the
 * default instance.
 */
package builders;

import com.ixbebex.proto.GpPurchaseResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StubMessageBuilder extends MessageLiteBuilder<GpPurchaseResponse, StubMessageBuilder> implements MessageLiteOrBuilder {
    public StubMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
