package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.UseRedemptionCodeResponse;

/**
 * Builder of UseRedemptionCodeResponse; the fields are written through the message's own setters.
 */
public final class UseRedemptionCodeResponseBuilder extends MessageLiteBuilder<UseRedemptionCodeResponse, UseRedemptionCodeResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Needs UseRedemptionCodeResponse's default instance. The base casts it unchecked, so a wrong
     * type fails only when used.
     */
    public UseRedemptionCodeResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
