/*
 * Builder for EmptyResponse that adds no fields or setters, relying wholly on MessageLiteBuilder
 * with itself as the self type.
 */
package builders;

import com.ixbebex.proto.EmptyResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageBuilder
        extends MessageLiteBuilder<EmptyResponse, ProtoMessageBuilder>
        implements MessageLiteOrBuilder {

    public ProtoMessageBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
