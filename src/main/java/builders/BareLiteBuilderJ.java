package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder with no accessors of its own; all state lives in the wrapped message instance.
 */
public final class BareLiteBuilderJ extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BareLiteBuilderJ(GeneratedMessageLite lite) {
        super(lite);
    }
}
