/*
 * Builder for QueryRemainingResponse that adds nothing to MessageLiteBuilder beyond forwarding the
 * default instance.
 */
package builders;

import com.ixbebex.proto.QueryRemainingResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RootMessageBuilder extends MessageLiteBuilder<QueryRemainingResponse, RootMessageBuilder> implements MessageLiteOrBuilder {
    public RootMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
