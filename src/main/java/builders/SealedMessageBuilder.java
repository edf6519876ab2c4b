/*
 * Builder for Notice messages that only hands its default instance to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.Notice;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SealedMessageBuilder extends MessageLiteBuilder<Notice, SealedMessageBuilder> implements MessageLiteOrBuilder {
    public SealedMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
