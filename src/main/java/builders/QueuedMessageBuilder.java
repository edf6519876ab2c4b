/*
 * Builder for OutPayParams messages that only forwards its default instance to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.OutPayParams;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class QueuedMessageBuilder extends MessageLiteBuilder<OutPayParams, QueuedMessageBuilder> implements MessageLiteOrBuilder {
    public QueuedMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
