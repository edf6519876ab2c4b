package builders;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder with no accessors; its interface contract comes only from EmptyMessageOrBuilder.
 */
public final class BareLiteBuilderF extends GeneratedMessageLite.Builder implements EmptyMessageOrBuilder {
    public BareLiteBuilderF(GeneratedMessageLite lite) {
        super(lite);
    }
}
