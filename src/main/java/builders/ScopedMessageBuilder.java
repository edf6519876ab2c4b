/*
 * Builder for PongResponse with no setters; its constructor forwards the default instance to
 * MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.PongResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScopedMessageBuilder extends MessageLiteBuilder<PongResponse, ScopedMessageBuilder> implements MessageLiteOrBuilder {
    public ScopedMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
