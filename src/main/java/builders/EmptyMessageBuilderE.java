/*
 * Builder typed to AnonymousTransRequestV2 that adds nothing to MessageLiteBuilder; its
 * constructor only forwards the default instance to the base class.
 */
package builders;

import com.ixbebex.proto.AnonymousTransRequestV2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilderE extends MessageLiteBuilder<AnonymousTransRequestV2, EmptyMessageBuilderE> implements MessageLiteOrBuilder {
    public EmptyMessageBuilderE(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
