/*
 * Builder for GlossaryWords that declares no setters and is typed as GenericMessageMarker through
 * the interface it implements.
 */
package builders;

import com.ixbebex.proto.GlossaryWords;

import com.google.protobuf.GeneratedMessageLite;

public final class GenericMessageBuilderK extends MessageLiteBuilder<GlossaryWords, GenericMessageBuilderK> implements GenericMessageMarker {
    public GenericMessageBuilderK(GeneratedMessageLite instance) {
        super(instance);
    }
}
