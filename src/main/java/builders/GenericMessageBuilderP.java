/*
 * Builder for LangTransItem that declares no setters and is typed as GenericMessageMarkerE through
 * the interface it implements.
 */
package builders;

import com.ixbebex.proto.LangTransItem;

import com.google.protobuf.GeneratedMessageLite;

public final class GenericMessageBuilderP extends MessageLiteBuilder<LangTransItem, GenericMessageBuilderP> implements GenericMessageMarkerE {
    public GenericMessageBuilderP(GeneratedMessageLite instance) {
        super(instance);
    }
}
