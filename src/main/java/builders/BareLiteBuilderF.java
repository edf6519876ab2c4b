/*
 * A typed builder for TransResultItem that declares only a constructor, which passes the message
 * to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.TransResultItem;

import com.google.protobuf.GeneratedMessageLite;

public final class BareLiteBuilderF extends MessageLiteBuilder<TransResultItem, BareLiteBuilderF> implements EmptyMessageOrBuilder {
    public BareLiteBuilderF(GeneratedMessageLite lite) {
        super(lite);
    }
}
