/*
 * A typed builder for TranslationUsageItem. Its interface EmptyOrBuilderC adds nothing beyond
 * MessageLiteOrBuilder.
 */
package builders;

import com.ixbebex.proto.TranslationUsageItem;

import com.google.protobuf.GeneratedMessageLite;

public final class BareLiteBuilderH extends MessageLiteBuilder<TranslationUsageItem, BareLiteBuilderH> implements EmptyOrBuilderC {
    public BareLiteBuilderH(GeneratedMessageLite lite) {
        super(lite);
    }
}
