/*
 * Builder for QueryUserGlossaryListResponse with no setters of its own; its constructor forwards
 * the default instance to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.QueryUserGlossaryListResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShadowMessageBuilder extends MessageLiteBuilder<QueryUserGlossaryListResponse, ShadowMessageBuilder> implements MessageLiteOrBuilder {
    public ShadowMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
