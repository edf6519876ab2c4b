package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no accessors; only the base builder behaviour is available.
 */
public final class HeldMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public HeldMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
