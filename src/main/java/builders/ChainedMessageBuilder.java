/*
 * Builder for ProPrice messages, typed as a SentinelOrBuilder; its constructor only forwards the
 * default instance to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.ProPrice;

import com.google.protobuf.GeneratedMessageLite;

public final class ChainedMessageBuilder extends MessageLiteBuilder<ProPrice, ChainedMessageBuilder> implements SentinelOrBuilder {
    public ChainedMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
