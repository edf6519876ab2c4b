package messages;

import builders.MessageLiteBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import net.selvovia.grpc.LangItem;

/**
 * Builder of the agent service's LangItem message; it sets fields through the base builder only.
 */
public final class LangItemBuilder extends MessageLiteBuilder<LangItem, LangItemBuilder> implements MessageLiteOrBuilder {

    public LangItemBuilder(LangItem defaultInstance) {
        // Seeds the base builder with the LangItem default instance.
        super(defaultInstance);
    }
}
