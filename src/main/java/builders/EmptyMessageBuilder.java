package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public EmptyMessageBuilder(GeneratedMessageLite instance) {
        // Only inherited builder methods are available; this class adds no field accessors.
        super(instance);
    }
}
