package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no accessors; only the base builder behaviour is available.
 */
public final class ChunkedMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ChunkedMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
