/*
 * Builder for RecordOnlineTransResponse with no setters of its own; all its behaviour comes from
 * MessageLiteBuilder, which receives the default instance.
 */
package builders;

import com.ixbebex.proto.RecordOnlineTransResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChunkedMessageBuilder extends MessageLiteBuilder<RecordOnlineTransResponse, ChunkedMessageBuilder> implements MessageLiteOrBuilder {
    public ChunkedMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
