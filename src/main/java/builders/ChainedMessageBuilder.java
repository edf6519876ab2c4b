package builders;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Marker interface only; no field accessors are exposed.
 */
public final class ChainedMessageBuilder extends GeneratedMessageLite.Builder implements SentinelOrBuilder {
    public ChainedMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
