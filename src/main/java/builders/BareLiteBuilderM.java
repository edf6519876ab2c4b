package builders;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder with no accessors; its interface adds nothing beyond MessageLiteOrBuilder.
 */
public final class BareLiteBuilderM extends GeneratedMessageLite.Builder implements EmptyOrBuilderE {
    public BareLiteBuilderM(GeneratedMessageLite lite) {
        super(lite);
    }
}
