/*
 * Builder for PingRequest that only forwards its default instance to MessageLiteBuilder and adds
 * no accessors.
 */
package builders;

import com.ixbebex.proto.PingRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedMessageBuilder extends MessageLiteBuilder<PingRequest, NestedMessageBuilder> implements MessageLiteOrBuilder {
    public NestedMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
