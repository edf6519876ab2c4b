package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultMessageBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    /**
     * Only inherited builder methods are available; this class adds no field accessors.
     */
    public DefaultMessageBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
