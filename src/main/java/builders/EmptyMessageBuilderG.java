/*
 * Builder typed to BoolResultResponse that adds nothing to MessageLiteBuilder; its constructor
 * only forwards the default instance to the base class.
 */
package builders;

import com.ixbebex.proto.BoolResultResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilderG extends MessageLiteBuilder<BoolResultResponse, EmptyMessageBuilderG> implements MessageLiteOrBuilder {
    public EmptyMessageBuilderG(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
