/*
 * Builder for RecordOnlineTransV2Response; all its behaviour comes from MessageLiteBuilder, and
 * its constructor only forwards the default instance.
 */
package builders;

import com.ixbebex.proto.RecordOnlineTransV2Response;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HeldMessageBuilder extends MessageLiteBuilder<RecordOnlineTransV2Response, HeldMessageBuilder> implements MessageLiteOrBuilder {
    public HeldMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
