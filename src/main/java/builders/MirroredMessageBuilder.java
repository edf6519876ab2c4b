package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no accessors; only the base builder behaviour is available.
 */
public final class MirroredMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MirroredMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
