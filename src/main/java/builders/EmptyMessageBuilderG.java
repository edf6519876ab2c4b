package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder with no setters, only the default instance.
 */
public final class EmptyMessageBuilderG extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyMessageBuilderG(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
