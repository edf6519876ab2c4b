/*
 * Builder for GlobalTrendsResponse that adds nothing to MessageLiteBuilder beyond passing the
 * wrapped generated message to the superclass constructor.
 */
package builders;

import com.ixbebex.proto.GlobalTrendsResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GenericMessageBuilderI extends MessageLiteBuilder<GlobalTrendsResponse, GenericMessageBuilderI> implements MessageLiteOrBuilder {
    public GenericMessageBuilderI(GeneratedMessageLite instance) {
        super(instance);
    }
}
