package builders;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder with no setters of its own; only the inherited builder operations apply.
 */
public final class PlainMessageBuilder extends GeneratedMessageLite.Builder implements PlainMessageOrBuilder {
    public PlainMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
