/*
 * Builder for QueryIpRegionResponse with no setters of its own; its constructor hands the default
 * instance straight to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.QueryIpRegionResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IndexedMessageBuilder extends MessageLiteBuilder<QueryIpRegionResponse, IndexedMessageBuilder> implements MessageLiteOrBuilder {
    public IndexedMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
