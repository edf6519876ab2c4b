package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.TransItem;

/**
 * Builder of TransItem; the fields are written through the message's own setters.
 */
public final class TransItemBuilder extends MessageLiteBuilder<TransItem, TransItemBuilder> implements MessageLiteOrBuilder {
    /**
     * Pass TransItem's default instance, since the base's cast to the message type is unchecked.
     */
    public TransItemBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
