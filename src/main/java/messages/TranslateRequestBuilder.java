package messages;

import builders.MessageLiteBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import net.selvovia.grpc.TranslateRequest;

/**
 * Builder of the agent service's TranslateRequest message; it sets fields through the base builder only.
 */
public final class TranslateRequestBuilder extends MessageLiteBuilder<TranslateRequest, TranslateRequestBuilder> implements MessageLiteOrBuilder {

    /**
     * The default instance is passed to the base builder; fields are then set through that builder
     * only.
     */
    public TranslateRequestBuilder(TranslateRequest defaultInstance) {
        super(defaultInstance);
    }
}
