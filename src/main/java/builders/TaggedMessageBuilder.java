package builders;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Marker interface only; no field accessors are exposed.
 */
public final class TaggedMessageBuilder extends GeneratedMessageLite.Builder implements SignalOrBuilder {
    public TaggedMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
