/*
 * Builder for QueryPackageDefinitionsResponse with no setters of its own; its constructor passes
 * the default instance to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.QueryPackageDefinitionsResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangedMessageBuilder extends MessageLiteBuilder<QueryPackageDefinitionsResponse, RangedMessageBuilder> implements MessageLiteOrBuilder {
    public RangedMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
