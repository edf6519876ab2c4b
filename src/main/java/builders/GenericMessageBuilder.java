package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GenericMessageBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public GenericMessageBuilder(GeneratedMessageLite instance) {
        // Holds no setters of its own, so the wrapped message can only be changed through the
        // inherited builder methods.
        super(instance);
    }
}
