package builders;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder with no accessors; its interface adds nothing beyond MessageLiteOrBuilder.
 */
public final class BareLiteBuilderH extends GeneratedMessageLite.Builder implements EmptyOrBuilderC {
    public BareLiteBuilderH(GeneratedMessageLite lite) {
        super(lite);
    }
}
