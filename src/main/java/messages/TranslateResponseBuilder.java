package messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import net.selvovia.grpc.TranslateResponse;

/**
 * Builder of the agent service's TranslateResponse message; it sets fields through the base builder only.
 */
public final class TranslateResponseBuilder extends GeneratedMessageLite.Builder<TranslateResponse, TranslateResponseBuilder> implements MessageLiteOrBuilder {

    /**
     * The instance given must be the TranslateResponse default; GeneratedMessageLite.Builder
     * builds every result from it.
     */
    public TranslateResponseBuilder(TranslateResponse defaultInstance) {
        super(defaultInstance);
    }
}
