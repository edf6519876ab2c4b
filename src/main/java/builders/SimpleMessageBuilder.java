/*
 * Builder for FeedbackResponse with no setters of its own, relying wholly on MessageLiteBuilder
 * with itself as the self type.
 */
package builders;

import com.ixbebex.proto.FeedbackResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SimpleMessageBuilder
        extends MessageLiteBuilder<FeedbackResponse, SimpleMessageBuilder>
        implements MessageLiteOrBuilder {

    public SimpleMessageBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
