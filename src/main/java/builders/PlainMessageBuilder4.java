package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.NewPurchaseCoinOrderResponse;

/**
 * Builder of NewPurchaseCoinOrderResponse; the fields are written through the message's own setters.
 */
public final class PlainMessageBuilder4 extends MessageLiteBuilder<NewPurchaseCoinOrderResponse, PlainMessageBuilder4> implements MessageLiteOrBuilder {
    /**
     * Pass NewPurchaseCoinOrderResponse's default instance. The base's cast is unchecked, so
     * another type fails only later, where it is used.
     */
    public PlainMessageBuilder4(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
