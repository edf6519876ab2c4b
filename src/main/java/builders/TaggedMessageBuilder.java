/*
 * Builder for PackageDefinition messages, typed as a SignalOrBuilder; its constructor only
 * forwards the default instance.
 */
package builders;

import com.ixbebex.proto.PackageDefinition;

import com.google.protobuf.GeneratedMessageLite;

public final class TaggedMessageBuilder extends MessageLiteBuilder<PackageDefinition, TaggedMessageBuilder> implements SignalOrBuilder {
    public TaggedMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
