package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.sydetec.proto.HelloResponse;

/**
 * Builder of HelloResponse; the fields are written through the message's own setters.
 */
public final class HelloResponseBuilder extends MessageLiteBuilder<HelloResponse, HelloResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Pass HelloResponse's default instance; the raw parameter type does not check it.
     */
    public HelloResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
