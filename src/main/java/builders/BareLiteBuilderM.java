package builders;

import com.ixbebex.proto.UserGlossary;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder with no accessors; its interface adds nothing beyond MessageLiteOrBuilder.
 */
public final class BareLiteBuilderM extends MessageLiteBuilder<UserGlossary, BareLiteBuilderM> implements EmptyOrBuilderE {
    public BareLiteBuilderM(GeneratedMessageLite lite) {
        super(lite);
    }
}
